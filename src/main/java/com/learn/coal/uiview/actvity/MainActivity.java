/*
 * Main tabbed screen. initView restores the saved font scale, starts the update service and passes
 * location, phone, storage and camera permissions to MPermissionUtils on API 23 and later. It then
 * sets up the tabs and, for a logged-in user, loads profile data and refreshes the push alias.
 * Event-bus events either click a tab or open the update dialog. On API 26 and later,
 * startUpdateDownload needs permission to install packages; the unknown-sources settings screen
 * returns through onActivityResult, which calls startUpdateDownload again. Update state is shared
 * through GlobalState.UpdateInfo and UpdateUtils.
 */
package com.learn.coal.uiview.actvity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.MainVm;

import library.app.AppContext;
import library.app.GlobalState;
import library.server.UpdateServer;
import library.tools.MPermissionUtils;
import library.tools.commontools.StatusBarUtil;
import library.tools.manager.SpManager;
import library.tools.updateserver.UpdateUtils;
import library.tools.viewwidget.DialogUtils;
import library.view.BaseActivity;
import library.viewmodel.EventModel;

public class MainActivity extends BaseActivity<MainVm> {
    @Override
    protected void initView() {
        float fontSize = SpManager.getLfloat("fontSize");
        // A stored value of 0 is treated as unset, so the scale falls back to 1.0; a stored 1.2 is
        // used as it is.
        GlobalState.fontScale = fontSize == 0 ? 1.0f : fontSize;
        viewModel.getNewsType();
        startService(new Intent(currentActivity, UpdateServer.class));
        // Runtime permission requests apply only from API 23 (M), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStoragePermissions();
        }
        viewModel.setTabAdapter();
        // User info and the push alias are refreshed only when SpManager reports a logged-in user.
        if (SpManager.isLogin()) {
            viewModel.getUserInfo();
            AppContext.getInstance().updatePushAlias();
        }
        StatusBarUtil.setWindowStatusBarColor(this, Color.WHITE);
        GlobalState.currentQuestion = SpManager.getSelectQuestionwBean();
    }

    @Override
    public void onItemClick(Object object, int position) {
    }

    @Override
    protected Class<MainVm> getViewModelClass() {
        return MainVm.class;
    }


    public void showUpdateDialog() {
        // The dialog is offered only when the update content and the package URL are both
        // non-empty and no download is marked as in progress.
        if (!TextUtils.isEmpty(GlobalState.UpdateInfo.updateContent) && !TextUtils.isEmpty(GlobalState.UpdateInfo.updatePackageUrl) && !GlobalState.UpdateInfo.isDownloading) {
            // The flag is set before the hasUpdate check. After one call passes the checks, later
            // calls do nothing while isDownloading stays true, even if no dialog was shown.
            GlobalState.UpdateInfo.isDownloading = true;
            if (GlobalState.UpdateInfo.hasUpdate) {
                UpdateUtils.showUpDataDialog(currentActivity, GlobalState.UpdateInfo.updatePackageUrl, GlobalState.UpdateInfo.isForceUpdate, GlobalState.UpdateInfo.updateContent, new MainDownloadCallback(this));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View view) {

    }


    public void requestStoragePermissions() {
        // Request code 1 and the listener are handed to MPermissionUtils, which gets the system's
        // answer through onRequestPermissionsResult below.
        MPermissionUtils.requestPermissionsResult(MainActivity.this, 1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA}
                , new MainPermissionListener(this));
    }

    /**
     * Opens the system screen for allowing installs from unknown sources; request code 10086 is
     * matched in onActivityResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    final void openUnknownSourcesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 10086);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the result code, returning from the unknown-sources screen retries
        // startUpdateDownload, which checks the install permission again.
        switch (requestCode) {
            case 10086:
                startUpdateDownload();
                break;
        }
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel event) {
        // Codes 10000, 10001 and 20017 select a tab by simulating a click on newTab, partyTab or
        // studyTab. Code 20012 runs showUpdateDialog, and any other code is ignored.
        switch (event.eventType) {
            case 10000:
                viewModel.bind.newTab.performClick();
                break;
            case 10001:
                viewModel.bind.partyTab.performClick();
                break;
            case 20017:
                viewModel.bind.studyTab.performClick();
                break;
            case 20012:
                showUpdateDialog();
                break;
        }
    }

    final void startUpdateDownload() {

        // Any progress dialog still showing from UpdateUtils is cancelled before the download
        // starts or the permission prompt appears.
        ProgressDialog pBar = UpdateUtils.pBar;
        if (pBar != null && pBar.isShowing()) {
            UpdateUtils.pBar.cancel();
        }
        // From API 26 the app must be allowed to install packages; without that permission a
        // confirm dialog is shown instead of downloading, and older versions download directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                UpdateUtils.down();
            } else {
                DialogUtils.showSureDialog(MainActivity.this, "安装应用需要打开未知来源权限，请去设置中开启权限", "确认", new MainDialogCallback(this));
            }
        } else {
            UpdateUtils.down();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result goes to MPermissionUtils first so its listener runs, then on to the
        // superclass.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
