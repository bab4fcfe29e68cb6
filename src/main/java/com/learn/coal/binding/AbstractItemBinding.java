/*
 * Holds the three views of the empty-state layout and its root, each under every name a host
 * reads, so hosts written against different names share one binding class. Only the constructor
 * sets these fields, and only once.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base for the empty-state layout (empty_layout) that several screens include. The hosts read the
 * same views under different names, so each alias field holds the same view.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImg;
    /** The hint text, also read as tvEmptyInfo. */
    @NonNull
    public final TextView emptyText, tvEmptyInfo;
    /** The root, shown when a list is empty. */
    @NonNull
    public final LinearLayout container, emptyView, emptyHint, emptyContainer, emptyLayout;
    /** The reload button. */
    @NonNull
    public final TextView reloadView, retryButton, reloadButton, emptyButton, btnReload;

    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImg
        , TextView emptyInfo
        , LinearLayout container
        , TextView emptyRefesh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
        // Chained assignment stores one reference in every alias. So emptyView.setVisibility(GONE)
        // also hides container, and a click listener set on btnReload replaces one set on
        // retryButton.
        this.emptyText = this.tvEmptyInfo = emptyInfo;
        this.container = this.emptyView = this.emptyHint = this.emptyContainer = this.emptyLayout = container;
        this.reloadView = this.retryButton = this.reloadButton = this.emptyButton = this.btnReload = emptyRefesh;
    }
}
