/*
 * Skip handler for the splash. It cancels the running countdown so the timer's finish does not
 * also navigate, then opens the main screen if the user is logged in and the login screen
 * otherwise, which is the same choice the timer makes.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.view.View;

import library.tools.manager.SpManager;

class StartSkipClickListener implements View.OnClickListener {

    final StartActivity activity;

    StartSkipClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.countDownTimer.cancel();
        Intent intent = new Intent();
        if (SpManager.isLogin()) {
            intent.setClass(activity.currentActivity, MainActivity.class);
        } else {
            intent.setClass(activity.currentActivity, LoginActivity.class);
        }
        activity.launchActivity(intent, true);
    }
}
