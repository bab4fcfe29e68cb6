/*
 * Four question types; name() gives the spelling as written, IUDGE included.
 */
package library.app;

/**
 * Type of a question; IUDGE is the true/false question.
 */
public enum QuestionType {
    SINGLE_CHOICE, MULTIPLE_CHOICE, IUDGE, GAPFILL_CHOICE
}
