/*
 * Click handler that asks the owning LoginActivity to open the user agreement.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity loginActivity;


    LoginClickListener(LoginActivity loginActivity) {

        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(final View v) {
        // The work is done by LoginActivity.openUserAgreement.
        loginActivity.openUserAgreement();
    }
}
