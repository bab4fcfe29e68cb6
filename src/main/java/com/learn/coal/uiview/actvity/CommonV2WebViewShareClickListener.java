/*
 * Click handler that forwards each click on the share control to the web view's view model
 * doShare.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class CommonV2WebViewShareClickListener implements View.OnClickListener {
    final CommonV2WebView view;

    CommonV2WebViewShareClickListener(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        this.view.viewModel.doShare();
    }
}
