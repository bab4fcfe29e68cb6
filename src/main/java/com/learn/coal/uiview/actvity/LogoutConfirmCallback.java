/*
 * Carries out logout when the sure button of the confirm dialog is pressed: it resets the global
 * user, empties the cached news types, clears stored login data and then opens the login screen.
 * Cancelling does nothing.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;

import com.learn.coal.model.NewsTypeMode;
import com.learn.coal.model.UserInfoModel;

import java.util.List;

import library.app.GlobalState;
import library.tools.manager.SpManager;
import library.tools.viewwidget.DialogUtils;

class LogoutConfirmCallback implements DialogUtils.IdialogCallBack {

    final SettingActivity activity;

    LogoutConfirmCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doSure() {
        // Replaced with an empty model rather than set to null.
        GlobalState.userInfo = new UserInfoModel();
        List<NewsTypeMode> newsTypeModes = GlobalState.newsTypes;
        if (newsTypeModes != null) {
            // The list is cleared in place, so every holder of this same list reference sees it
            // empty too.
            newsTypeModes.clear();
        }
        SpManager.clearLoginInfo();
        activity.openActivity(new Intent(activity.currentActivity, LoginActivity.class), true);
    }

    @Override
    public void doCanle() {

    }
}
