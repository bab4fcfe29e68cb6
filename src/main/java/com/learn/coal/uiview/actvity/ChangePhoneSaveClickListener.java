/*
 * Click handler that trims the activity's phone field and asks its view model to save the number,
 * skipping the call when the field is blank.
 */
package com.learn.coal.uiview.actvity;

import android.text.TextUtils;
import android.view.View;

class ChangePhoneSaveClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneSaveClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A value such as " 123 " is saved as "123".
        String phone = ("" + this.activity.viewModel.bind.phoneEdit.getText()).trim();
        if (!TextUtils.isEmpty(phone)) {
            this.activity.viewModel.savePhone(phone);
        }
    }
}
