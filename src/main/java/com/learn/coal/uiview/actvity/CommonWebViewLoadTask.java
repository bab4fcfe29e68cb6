package com.learn.coal.uiview.actvity;

import com.learn.coal.binding.WebViewBinding;
import com.learn.coal.vm.WebViewVm;

import library.tools.commontools.NetworkUtils;

class CommonWebViewLoadTask implements Runnable {
    final CommonWebView view;

    CommonWebViewLoadTask(CommonWebView view) {
        this.view = view;
    }

    /**
     * Loads url even when offline. 0 is VISIBLE and 8 is GONE, so the retry button shows only
     * without a network.
     */
    @Override
    public void run() {
        ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).noNetWork.retryButton.setVisibility(!NetworkUtils.isNetworkAvailable(this.view.context) ? 0 : 8);
        ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).webView.setVisibility(NetworkUtils.isNetworkAvailable(this.view.context) ? 0 : 8);
        ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).webView.loadUrl(((WebViewVm) this.view.viewModel).url);
    }
}
