/*
 * Staff-number login screen built on BaseActivity with a LoginVm view model. onCreate makes the
 * status bar translucent and pads the title below it. initView loads the view model's image data,
 * sets staff-specific hints and wires the listeners. Clicks on the login button come back to
 * onClick, which hands them to the view model's staff login, and back presses go to the base
 * class's double-back exit.
 */
package com.learn.coal.uiview.actvity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.learn.coal.R;
import com.learn.coal.vm.LoginVm;

import library.tools.commontools.StatusBarUtil;
import library.view.BaseActivity;

public class LoginStaffActivity extends BaseActivity<LoginVm> {

	@Override
	protected void initView() {
		viewModel.getCorImg();
		viewModel.bindModel();
		viewModel.bind.usernameInput.setHint("请输入员工号");
		viewModel.bind.passwordInput.setHint("请输入员工号密码");
		viewModel.bind.imageGrid.setAdapter(viewModel.getAdapter());
		viewModel.bind.loginButton.setOnClickListener(this);
		viewModel.bind.loginButton2.setText("使用密码登录");
		// The text field, the secondary button and the privacy text each get a listener object
		// that holds this activity, so those handlers can reach its view model.
		viewModel.bind.usernameInput.addTextChangedListener(new LoginTextWatcher(this));
		viewModel.bind.loginButton2.setOnClickListener(new FinishClickListener(this));
		viewModel.bind.userPrivacyText.setOnClickListener(new LoginStaffActionListener(this));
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
	public void onItemClick(Object object, int position) {
	}

	@Override
	public void onBackPressed() {
		exitOnDoubleBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, and it is set before
		// super.onCreate runs; devices below KITKAT skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		super.onCreate(savedInstanceState);
		// Content now starts under the status bar, so the title is pushed down by the bar's
		// height; a 72 px bar gives 72 px of top padding.
		int statusHeight = StatusBarUtil.getStatusHeight(currentActivity);
		viewModel.bind.titleText.setPadding(0, statusHeight, 0, 0);
	}
	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Only the login_btn id triggers the staff login; clicks on other views are ignored.
		if (id == R.id.login_btn) {
			viewModel.doStafLogin(view);
		}
	}
}
