/*
 * Hides userSelectFrame through the view model's binding of the LoginStaffActivity it was built
 * with. Only afterTextChanged does anything; the other two TextWatcher callbacks are empty.
 */
package com.learn.coal.uiview.actvity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Hides the list of mine accounts once the staff number changes, since that list belongs to the
 * number it was fetched for.
 */
class LoginTextWatcher implements TextWatcher {
    final LoginStaffActivity activity;

    LoginTextWatcher(LoginStaffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, deletions included, even when the frame is already hidden.
        activity.viewModel.bind.userSelectFrame.setVisibility(View.GONE);
    }
}
