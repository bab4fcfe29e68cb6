package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.learn.coal.vm.WebViewVm;

import library.tools.viewwidget.CustomNavigatorBar;
import library.tools.viewwidget.ProgressWebView;

/**
 * Base for the article and web screen (activity_webview): the web view, the article head (title, reads,
 * time), the video with its play cover, the praise button and the included no-network layout.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final NoNetWorkBinding noNetWork;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ProgressWebView webView;
    @Bindable
    protected WebViewVm mWebViewVm;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView bottomText
        , ImageView closeButton
        , LinearLayout container
        , View divider
        , TextView leftText
        , CustomNavigatorBar navigatorBar
        , NoNetWorkBinding noNetWork
        , TextView rightText
        , TextView titleText
        , VideoView videoView
        , ProgressWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomText = bottomText;
        this.closeButton = closeButton;
        this.container = container;
        this.divider = divider;
        this.leftText = leftText;
        this.navigatorBar = navigatorBar;
        this.noNetWork = noNetWork;
        setContainedBinding(this.noNetWork);
        this.rightText = rightText;
        this.titleText = titleText;
        this.videoView = videoView;
        this.webView = webView;
    }
}
