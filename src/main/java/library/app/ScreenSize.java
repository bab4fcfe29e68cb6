/*
 * Holds only the width; the height lives in GlobalState.screenHeight.
 */
package library.app;

/**
 * Screen size in px, set by AppContext at start-up.
 */
public class ScreenSize {
    public static int width;
}
