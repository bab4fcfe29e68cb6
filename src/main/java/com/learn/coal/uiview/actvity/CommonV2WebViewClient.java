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
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Every finished page load posts the timeout task again after timeoutMillis, so repeated
        // loads queue repeated runs.
        this.view.mHandler.postDelayed(this.view.timeoutRunnable, this.view.timeoutMillis);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
}
