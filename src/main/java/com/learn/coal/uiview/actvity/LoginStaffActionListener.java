package com.learn.coal.uiview.actvity;

import android.view.View;

/**
 * Click listener that forwards every click to the activity's login().
 */
class LoginStaffActionListener implements View.OnClickListener {
    final LoginStaffActivity activity;

    LoginStaffActionListener(LoginStaffActivity loginstaffactivity) {
        activity = loginstaffactivity;
    }

    @Override
    public void onClick(View view) {
        activity.login();
    }
}
