/*
 * Forwards every call to the singleton of the popup package's PopupHelper, so both entry points
 * share one popup state; this class holds no state of its own.
 */
package com.telvevo.androidbaselibrary.widget;

import android.view.View;

/**
 * The popup helper under its other name: same popup, shown and dismissed through
 * com.telvevo.androidbaselibrary.popup.PopupHelper.
 */
public class PopupHelper {

    private static final PopupHelper INSTANCE = new PopupHelper();

    public static PopupHelper getInstance() {
        return INSTANCE;
    }

    public void show(View anchor, View content, OnShowListener listener) {
        com.telvevo.androidbaselibrary.popup.PopupHelper.getInstance().showPopup(anchor, content, listener);
    }

    public void dismiss() {
        com.telvevo.androidbaselibrary.popup.PopupHelper.getInstance().dismiss();
    }

    /**
     * Extends ShowCallback without adding methods, so a listener of this type can be passed
     * straight to showPopup.
     */
    public interface OnShowListener extends com.telvevo.androidbaselibrary.popup.PopupHelper.ShowCallback {
    }
}
