/*
 * Holds the five views of a news row, which a subclass sets once from the views it mapped; no
 * bindable variable is declared.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for one news row (tab1newsitem): cover image, title, category, date and the top marker.
 */
public abstract class ArticleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView post;
    @NonNull
    public final TextView time;
    /**
     * Typed as a plain View, so any kind of view can serve as the top marker, and only the View
     * API is reachable through this field.
     */
    @NonNull
    public final View tip;

    protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView info
        , TextView post
        , TextView time
        , View tip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.info = info;
        this.post = post;
        this.time = time;
        this.tip = tip;
    }
}
