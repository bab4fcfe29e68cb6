/*
 * valueOf accepts only the exact uppercase names, so "y" or "yes" throw IllegalArgumentException.
 */
package library.app;

/**
 * Yes/no flag as the server sends it ("Y" / "N").
 */
public enum YesNo {
    Y, N
}
