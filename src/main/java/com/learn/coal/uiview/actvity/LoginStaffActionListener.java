package com.learn.coal.uiview.actvity;

import android.view.View;

/**
 * Click listener on the privacy text that opens the user agreement, as on the login screen.
 */
class LoginStaffActionListener implements View.OnClickListener {
    final LoginStaffActivity activity;

    LoginStaffActionListener(LoginStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUserAgreement();
    }
}
