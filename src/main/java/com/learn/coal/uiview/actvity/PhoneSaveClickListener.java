/*
 * Checks the trimmed text from the change-phone screen before saving. Empty input and any length
 * other than 11 characters each get their own toast; otherwise the text goes to the view model's
 * savePhone.
 */
package com.learn.coal.uiview.actvity;

import android.text.TextUtils;
import android.view.View;

import library.tools.ToastUtil;

class PhoneSaveClickListener implements View.OnClickListener {

    final ChangePhoneActivity activity;

    PhoneSaveClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = ("" + activity.viewModel.bind.phoneEdit.getText()).trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("手机号码不能为空");
        } else if (phone.length() != 11) {
            ToastUtil.showShort("手机号码必须为11位");
        } else {
            activity.viewModel.savePhone(phone);
        }
    }
}
