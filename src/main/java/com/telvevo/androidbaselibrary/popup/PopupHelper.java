/*
 * Keeps the current popup in a single shared instance and one field. showPopup dismisses the old
 * popup, builds a new window and posts its display to the anchor's message queue; dismiss closes
 * the popup and forgets it. The posted task compares the field with the window it built, so a
 * showPopup or dismiss that comes before the task runs cancels the pending display.
 */
package com.telvevo.androidbaselibrary.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows one popup at a time under an anchor view. The popup appears once the anchor is on
 * screen (it may be called while a screen is still being built); then the callback gets the
 * content view to fill in. Tapping outside or back dismisses it.
 */
public class PopupHelper {

    private static final PopupHelper INSTANCE = new PopupHelper();
    private PopupWindow popupWindow;

    public static PopupHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any popup shown by this helper with content below anchor.
     */
    public void showPopup(final View anchor, final View content, final ShowCallback callback) {
        dismiss();
        // Full width and content height. The last argument true makes the window focusable, so it
        // receives back presses.
        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // ColorDrawable(0) is fully transparent; a background set here, together with
        // setOutsideTouchable, lets taps outside close the popup.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        popupWindow = window;
        anchor.post(new Runnable() {
            @Override
            public void run() {
                // Dismissed or replaced before the anchor was ready, or the screen is gone.
                if (popupWindow != window || anchor.getWindowToken() == null) {
                    return;
                }
                window.showAsDropDown(anchor);
                if (callback != null) {
                    callback.showFinish(content);
                }
            }
        });
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when nothing was showing, so a task still pending from showPopup sees a
        // different value and skips its display.
        popupWindow = null;
    }

    public interface ShowCallback {
        /** The popup is on screen; contentView is the view passed to showPopup. */
        void showFinish(View contentView);
    }
}
