/*
 * Hides the soft keyboard for whichever view of the activity holds focus.
 */
package library.tools.commontools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard.
 */
public class KeyboardUtils {

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideKeywordMethod(Activity activity) {
        // Without a focused view the decor view's window token is used, so the keyboard still
        // closes.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        // A null manager means nothing is hidden and no exception is thrown.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
