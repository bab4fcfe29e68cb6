/*
 * Settings screen. initView makes the activity the click handler for three views and shows a fixed
 * version string. onClick routes by view id to the change-password screen, the feedback screen, or
 * a logout confirmation dialog whose confirm action is handled by LogoutConfirmCallback.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.SettingVm;

import library.tools.viewwidget.DialogUtils;
import library.view.BaseActivity;

public class SettingActivity extends BaseActivity<SettingVm> {
    @Override
    protected Class<SettingVm> getViewModelClass() {
        return SettingVm.class;
    }

    @Override
    protected void initView() {
        viewModel.bind.changePassWd.setOnClickListener(this);
        viewModel.bind.tvExit.setOnClickListener(this);
        viewModel.bind.feedBack.setOnClickListener(this);
        // The version label is a hard-coded string, not read from the installed package.
        viewModel.bind.versionText.setText("1.1.7");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changePassWd:
                startActivityWithFlags(new Intent(currentActivity, ChangePasswdActivity.class), false);
                break;
            case R.id.feedBack:
                startActivityWithFlags(new Intent(currentActivity, FeedBackActivity.class), false);
                break;
            case R.id.tv_exit:
                // Nothing is cleared here: confirming calls LogoutConfirmCallback.doSure, and
                // cancelling does nothing.
                DialogUtils.showSureDialog(currentActivity, "确定要退出登录吗？", "确定", "取消", new LogoutConfirmCallback(this));
                break;
        }
    }

    @Override
    public void handleData(Object data, int type) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seting;
    }
}
