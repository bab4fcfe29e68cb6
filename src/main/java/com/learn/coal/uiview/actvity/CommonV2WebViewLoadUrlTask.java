package com.learn.coal.uiview.actvity;

import com.learn.coal.binding.WebViewBinding;
import com.learn.coal.vm.WebViewVm;

import library.tools.commontools.NetworkUtils;

class CommonV2WebViewLoadUrlTask implements Runnable {
    final CommonV2WebView view;

    CommonV2WebViewLoadUrlTask(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // A non-empty loadingUrl takes priority over url.
        String url = ((WebViewVm) this.view.viewModel).url;
        // Below, 0 is VISIBLE and 8 is GONE: offline shows the retry button and hides the web
        // view.
        if (!(((WebViewVm) this.view.viewModel).loadingUrl == null || ((WebViewVm) this.view.viewModel).loadingUrl.length() <= 0)) {
            url = ((WebViewVm) this.view.viewModel).loadingUrl;
        }
        ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).noNetWork.retryButton.setVisibility(!NetworkUtils.isNetworkAvailable(this.view.context) ? 0 : 8);
        ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).webView.setVisibility(NetworkUtils.isNetworkAvailable(this.view.context) ? 0 : 8);
        ((WebViewBinding) ((WebViewVm) this.view.viewModel).bind).webView.loadUrl(url);
    }
}
