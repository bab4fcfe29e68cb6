/*
 * Checks the number typed into the change-phone screen's edit field and passes it to the view
 * model's savePhone only when it is a whole number from 0 to 99. Empty, too long or out-of-range
 * input shows the same toast instead.
 */
package com.learn.coal.uiview.actvity;

import android.text.TextUtils;
import android.view.View;

import library.tools.ToastUtil;

class AgeCheckClickListener implements View.OnClickListener {

    final ChangePhoneActivity activity;

    AgeCheckClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String years = ("" + activity.viewModel.bind.phoneEdit.getText()).trim();
        // More than 9 digits would overflow parseInt below.
        if (TextUtils.isEmpty(years) || years.length() > 9) {
            ToastUtil.showShort("工龄只能为0-99");
        } else {
            // Both bounds are inclusive: "0" and "99" pass and "100" fails; the text is parsed
            // once for each bound.
            if (Integer.parseInt(years) < 0 || Integer.parseInt(years) > 99) {
                ToastUtil.showShort("工龄只能为0-99");
            } else {
                activity.viewModel.savePhone(years);
            }
        }
    }
}
