/*
 * Exactly two modes, so a ranking is scored one way or the other, never both.
 */
package library.app;

/**
 * How a ranking is scored: by the number of times, or by the average.
 */
public enum ScoreMode {
    TIMES, AVERAGE
}
