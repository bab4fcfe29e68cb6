/*
 * Permission callback for MainActivity whose granted and denied handlers are both empty, so the
 * result changes nothing.
 */
package com.learn.coal.uiview.actvity;

import library.tools.MPermissionUtils;

class MainPermissionListener implements MPermissionUtils.OnPermissionListener {
    final MainActivity activity;

    MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onPermissionGranted() {
    }
}
