/*
 * Runnable that picks the address to show and loads it into the bound web view, setting the retry
 * button and the web view to opposite visibilities by network state.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import library.tools.commontools.NetworkUtils;

class CommonV2WebViewLoadUrlTask implements Runnable {
    final CommonV2WebView view;

    CommonV2WebViewLoadUrlTask(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // A non-empty loadingUrl replaces url; null or empty falls back to url.
        String url = this.view.viewModel.url;
        // Offline shows the retry button and hides the web view.
        if (!(this.view.viewModel.loadingUrl == null || this.view.viewModel.loadingUrl.length() <= 0)) {
            url = this.view.viewModel.loadingUrl;
        }
        this.view.viewModel.bind.noNetWork.retryButton.setVisibility(!NetworkUtils.isNetworkAvailable(this.view.context) ? View.VISIBLE : View.GONE);
        this.view.viewModel.bind.webView.setVisibility(NetworkUtils.isNetworkAvailable(this.view.context) ? View.VISIBLE : View.GONE);
        // The load happens whatever the network state; only the visibilities depend on it.
        this.view.viewModel.bind.webView.loadUrl(url);
    }
}
