/*
 * Sets up the login screen through its LoginVm view model. onCreate makes the status bar
 * translucent and pads the title. initView wires the partner-logo grid, the model and three click
 * listeners. The activity itself handles the first button in onClick; the other two views use
 * separate listener classes.
 */
package com.learn.coal.uiview.actvity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.learn.coal.R;
import com.learn.coal.vm.LoginVm;

import library.tools.commontools.StatusBarUtil;
import library.view.BaseActivity;

/**
 * Account-and-password login screen on the activity_login layout. The second button opens the
 * staff-number login, the privacy text opens the user agreement, and the privacy agreement is
 * shown here until it is accepted.
 */
public class LoginActivity extends BaseActivity<LoginVm> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate builds the window content, as on LoginStaffActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
        // Keeps the title out from under the translucent status bar.
        viewModel.bind.titleText.setPadding(0, StatusBarUtil.getStatusHeight(currentActivity), 0, 0);
    }

    @Override
    protected void initView() {
        // The adapter exists before the partner logos are requested, since their answer uses it.
        viewModel.bind.imageGrid.setAdapter(viewModel.getAdapter());
        viewModel.getCorImg();
        viewModel.bindModel();
        // The activity handles this click in onClick, which checks the id, so any other view
        // routed here is ignored.
        viewModel.bind.loginButton.setOnClickListener(this);
        viewModel.bind.loginButton2.setOnClickListener(new OpenStaffLoginListener(this));
        viewModel.bind.userPrivacyText.setOnClickListener(new LoginClickListener(this));
        showPrivacyAgreement();
    }

    @Override
    protected Class<LoginVm> getViewModelClass() {
        return LoginVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onClick(View view) {
        // Only login_btn is acted on, and the clicked view is passed on to doLogin.
        if (view.getId() == R.id.login_btn) {
            viewModel.doLogin(view);
        }
    }

    /**
     * Back goes through the double-press exit rule instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }
}
