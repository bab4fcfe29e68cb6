package com.learn.coal.uiview.actvity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommonV2WebViewClient extends WebViewClient {
    final CommonV2WebView view;

    CommonV2WebViewClient(CommonV2WebView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Every finished page load restarts the integral task after addIntegralDelayMillis; an
        // earlier post is dropped, so repeated loads give one run.
        this.view.mHandler.removeCallbacks(this.view.addIntegralTask);
        this.view.mHandler.postDelayed(this.view.addIntegralTask, this.view.addIntegralDelayMillis);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
