/*
 * Holds the article screen's views as final fields, plus the bindable WebViewVm, for a concrete
 * subclass to fill. The constructor stores each view exactly once, with no aliases. It also
 * registers the included no-network layout's binding as contained in this one. videoCover is typed
 * only as View, so only plain View methods are available on it without a cast.
 */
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
    public final ImageView praiseIcon;
    @NonNull
    public final TextView newsTitle;
    @NonNull
    public final ImageView videoPlay;
    @NonNull
    public final LinearLayout praiseLayout;
    @NonNull
    public final View videoCover;
    @NonNull
    public final TextView readCount;
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    /**
     * A nested binding rather than a view: it owns the views of the included layout and is handled
     * together with this binding.
     */
    @NonNull
    public final NoNetWorkBinding noNetWork;
    @NonNull
    public final TextView newsTime;
    @NonNull
    public final TextView praiseText;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ProgressWebView webView;
    @Bindable
    protected WebViewVm mWebViewVm;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView praiseIcon
        , TextView newsTitle
        , ImageView videoPlay
        , LinearLayout praiseLayout
        , View videoCover
        , TextView readCount
        , CustomNavigatorBar navigatorBar
        , NoNetWorkBinding noNetWork
        , TextView newsTime
        , TextView praiseText
        , VideoView videoView
        , ProgressWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.praiseIcon = praiseIcon;
        this.newsTitle = newsTitle;
        this.videoPlay = videoPlay;
        this.praiseLayout = praiseLayout;
        this.videoCover = videoCover;
        this.readCount = readCount;
        this.navigatorBar = navigatorBar;
        this.noNetWork = noNetWork;
        // Marks the included layout's binding as contained in this one, which the data-binding
        // library uses to link the two. It must follow the assignment above because it reads the
        // field; called earlier it would get null.
        setContainedBinding(this.noNetWork);
        this.newsTime = newsTime;
        this.praiseText = praiseText;
        this.videoView = videoView;
        this.webView = webView;
    }
}
