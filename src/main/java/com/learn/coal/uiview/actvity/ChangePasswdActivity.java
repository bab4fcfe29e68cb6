/*
 * Change-password screen. A click on the login button reads both password fields, checks them
 * locally, and only then hands them to ChangePassWdVm.submit.
 */
package com.learn.coal.uiview.actvity;

import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.ChangePassWdVm;

import library.tools.ToastUtil;
import library.view.BaseActivity;

public class ChangePasswdActivity extends BaseActivity<ChangePassWdVm> {
    @Override
    protected Class<ChangePassWdVm> getViewModelClass() {
        return ChangePassWdVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepasswd;
    }

    @Override
    protected void initView() {
        viewModel.bind.loginBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order: both fields non-empty, each at least six characters, then
        // old and new differ. The first failure shows its toast and returns, so submit is reached
        // only when all pass. For example, "12345" as the new password stops at the length check.
        if (v.getId() == R.id.login_btn) {
            String oldPssSwword = viewModel.bind.oldPassWd.getText() + "";
            String newPssSwword = viewModel.bind.newPassWd.getText() + "";
            if (TextUtils.isEmpty(oldPssSwword)) {
                ToastUtil.showShort("原始密码不能为空！");
                return;
            }
            if (TextUtils.isEmpty(newPssSwword)) {
                ToastUtil.showShort("新密码不能为空！");
                return;
            }
            if (oldPssSwword.length() < 6) {
                ToastUtil.showShort("原密码至少六位！");
                return;
            }

            if (newPssSwword.length() < 6) {
                ToastUtil.showShort("新密码至少六位！");
                return;
            }
            if (TextUtils.equals(oldPssSwword, newPssSwword)) {
                ToastUtil.showShort("新密码和旧密码不能一样！");
                return;
            }
            viewModel.submit(oldPssSwword, newPssSwword);
        }
    }

    @Override
    public void updateItem(Object o, int position) {

    }
}
