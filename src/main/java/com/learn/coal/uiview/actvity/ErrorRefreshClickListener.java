package com.learn.coal.uiview.actvity;

import android.view.View;

class ErrorRefreshClickListener implements View.OnClickListener {
    final ErrorActivity activity;

    ErrorRefreshClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the view model for the question categories, which then opens the study record.
     */
    @Override
    public void onClick(View view) {
        this.activity.viewModel.openMyRecord();
    }
}
