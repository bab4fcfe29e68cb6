/*
 * Runnable that shows either the retry button or the web view, depending on network availability,
 * and then loads the view model's url into the web view.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import library.tools.commontools.NetworkUtils;

class CommonWebViewLoadTask implements Runnable {
    final CommonWebView view;

    CommonWebViewLoadTask(CommonWebView view) {
        this.view = view;
    }

    /**
     * Loads url even when offline. The retry button shows only without a network.
     */
    @Override
    public void run() {
        this.view.viewModel.bind.noNetWork.retryButton.setVisibility(!NetworkUtils.isNetworkAvailable(this.view.context) ? View.VISIBLE : View.GONE);
        this.view.viewModel.bind.webView.setVisibility(NetworkUtils.isNetworkAvailable(this.view.context) ? View.VISIBLE : View.GONE);
        // Unlike the V2 task, no alternate loading URL is consulted; url is always the one loaded.
        this.view.viewModel.bind.webView.loadUrl(this.view.viewModel.url);
    }
}
