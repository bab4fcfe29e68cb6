/*
 * Single-button dialog callback that, on confirm, calls openUnknownSourcesSettings only on Android
 * 8.0 (API 26) and above, and does nothing on older versions.
 */
package com.learn.coal.uiview.actvity;

import android.os.Build;

import library.tools.viewwidget.DialogUtils;

class MainDialogCallback implements DialogUtils.ISingleBtnDialogCallBack {
    final MainActivity activity;

    MainDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doSure() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.openUnknownSourcesSettings();
        }
    }
}
