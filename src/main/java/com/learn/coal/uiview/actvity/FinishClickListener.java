/*
 * Click listener that finishes the LoginStaffActivity it was built with.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final LoginStaffActivity activity;

    FinishClickListener(LoginStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
