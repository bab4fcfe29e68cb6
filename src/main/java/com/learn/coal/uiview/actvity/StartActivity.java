/*
 * Splash screen. onCreate makes the status bar transparent and starts loading news types. initView
 * restores the saved token, shows a stored splash image or the bundled one, and starts a 4-second
 * countdown. When the countdown finishes, or when the skip text is tapped, the main screen opens
 * if the user is logged in and the login screen opens otherwise. The timer is kept in
 * countDownTimer so StartSkipClickListener can cancel it, and tearing the activity down starts
 * UpdateServer.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.learn.coal.R;
import com.learn.coal.manager.AppDataManager;
import com.learn.coal.vm.StartVm;

import library.app.GlobalState;
import library.server.UpdateServer;
import library.tools.commontools.StatusBarUtil;
import library.tools.glidetools.GlideUtils;
import library.tools.manager.SpManager;
import library.view.BaseActivity;

public class StartActivity extends BaseActivity<StartVm> {
    private int delaySeconds = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setWindowStatusBarColor(currentActivity, Color.TRANSPARENT);//更改状态栏颜色
        // The translucent-status flag exists from KITKAT (API 19) on, so older devices get only
        // the colour call above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager
                    .LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        AppDataManager.getInstance().loadNewsTypes(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The update service is started when the splash is destroyed, not when it is created.
        startService(new Intent(this, UpdateServer.class));
    }

    @Override
    protected Class<StartVm> getViewModelClass() {
        return StartVm.class;
    }

    @Override
    protected void initView() {
        // A token already held in memory wins; only an empty one is replaced by the value saved
        // under "token".
        GlobalState.token = TextUtils.isEmpty(GlobalState.token) ? SpManager.getLString("token") : GlobalState.token;
        viewModel.bind.jumpText.setOnClickListener(new StartSkipClickListener(this));
        String url = SpManager.getLString("kd_statimg");
        // With no URL saved under kd_statimg, the bundled start image is used.
        if (TextUtils.isEmpty(url)) {
            viewModel.bind.startImg.setImageDrawable(getResources().getDrawable(R.mipmap.start));
        } else {
            GlideUtils.loadImage(this, url, viewModel.bind.startImg);
        }
        // The timer runs 4000 ms and ticks every 1000 ms; each tick shows the whole seconds left,
        // for example 2999 ms / 1000 = 2. start returns the timer itself, which is stored so it
        // can be cancelled.
        countDownTimer = new StartCountDownTimer(this, 4000L, 1000L).start();
    }

    @Override
    public void handleData(Object data, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Assigned in initView right after the skip listener is registered; both happen in one call,
     * so the timer exists before any click is handled.
     */
    CountDownTimer countDownTimer;
}
