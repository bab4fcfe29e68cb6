/*
 * Holds the views of the no-network layout for the binding that includes it. The root LinearLayout
 * is stored under two names, noNetWorkLayout and retryButton, so both fields always refer to the
 * same view.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base for the no-network layout that the web screen includes. The root is the layout itself,
 * also read as retryButton; noNetWorkRefresh reloads the page.
 */
public abstract class NoNetWorkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noNetWorkLayout, retryButton;
    @NonNull
    public final TextView noNetWorkRefresh;

    protected NoNetWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noNetWorkLayout
        , TextView noNetWorkRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // One chained assignment fills both aliases, so a listener set through either name lands
        // on the same view.
        this.noNetWorkLayout = this.retryButton = noNetWorkLayout;
        this.noNetWorkRefresh = noNetWorkRefresh;
    }
}
