/*
 * Web view client for the plain web view screen. It keeps default page handling and adds only a
 * debug log line when a page finishes loading.
 */
package com.learn.coal.uiview.actvity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import library.tools.commontools.LogUtils;

class CommonWebViewClient extends WebViewClient {
    final CommonWebView view;

    CommonWebViewClient(CommonWebView view) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtils.d("加载完成");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Page start adds nothing beyond the default WebViewClient behavior.
        super.onPageStarted(view, url, favicon);
    }
}
