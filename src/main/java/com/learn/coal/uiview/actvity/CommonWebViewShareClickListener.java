/*
 * Click handler that passes each click on the share control to the plain web view's view model
 * doShare.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class CommonWebViewShareClickListener implements View.OnClickListener {
    final CommonWebView view;

    CommonWebViewShareClickListener(CommonWebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.viewModel.doShare();
    }
}
