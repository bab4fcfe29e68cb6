/*
 * Runnable that asks the web view's view model to add integral, and does nothing while that view
 * model is still null.
 */
package com.learn.coal.uiview.actvity;

class CommonV2WebViewAddIntegralTask implements Runnable {
    final CommonV2WebView view;

    CommonV2WebViewAddIntegralTask(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (this.view.viewModel != null) {
            this.view.viewModel.addIntegral();
        }
    }
}
