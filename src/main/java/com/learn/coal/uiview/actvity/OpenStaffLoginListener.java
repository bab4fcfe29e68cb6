/*
 * Click handler that starts LoginStaffActivity from the held LoginActivity.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.view.View;

class OpenStaffLoginListener implements View.OnClickListener {

    final LoginActivity loginActivity;


    OpenStaffLoginListener(LoginActivity loginActivity) {

        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(final View v) {
        // Uses loginActivity as the context, because the listener itself is not a Context.
        Intent intent = new Intent(loginActivity,LoginStaffActivity.class);
        loginActivity.startActivity(intent);
    }
}
