package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.os.CountDownTimer;

import library.tools.manager.SpManager;

/**
 * Splash countdown that shows the remaining seconds on the skip text and routes to main or login
 * when it ends.
 */
class StartCountDownTimer extends CountDownTimer {

    final StartActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    StartCountDownTimer(StartActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Shows 0 at the end; the ticks show only the truncated values above it.
        activity.viewModel.bind.jumpText.setText("跳过0");
        Intent intent = new Intent();
        // Same routing as StartSkipClickListener; change both together.
        if (SpManager.isLogin()) {
            intent.setClass(activity.currentActivity, MainActivity.class);
        } else {
            intent.setClass(activity.currentActivity, LoginActivity.class);
        }
        activity.launchActivity(intent, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 3999 ms shows 跳过3 and 2999 ms shows 跳过2.
        activity.viewModel.bind.jumpText.setText("跳过" + millisUntilFinished / 1000);
    }
}
