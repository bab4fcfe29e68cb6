/*
 * Click handler for the receiver screen's navigation-bar right image; each click calls the view
 * model's openMyRecord.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class NewsTypeClickListener implements View.OnClickListener{

    final ReciverActivity activity;

    NewsTypeClickListener(ReciverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.openMyRecord();
    }
}
