/*
 * Forwards every click to openMyRecord on the given ErrorActivity's view model, whichever view was
 * clicked.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

/**
 * The navigator bar's right image on the wrong-answer screen opens the ranking.
 */
class ErrorNavigatorClickListener implements View.OnClickListener {
    final ErrorActivity activity;

    ErrorNavigatorClickListener(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.openMyRecord();
    }
}
