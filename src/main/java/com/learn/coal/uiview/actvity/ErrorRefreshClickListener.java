package com.learn.coal.uiview.actvity;

import android.view.View;

class ErrorRefreshClickListener implements View.OnClickListener {
    final ErrorActivity activity;

    ErrorRefreshClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    /**
     * Retry asks the view model to request the news types again.
     */
    @Override
    public void onClick(View view) {
        this.activity.viewModel.openMyRecord();
    }
}
