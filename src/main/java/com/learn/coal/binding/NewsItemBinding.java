/*
 * Abstract base for one news category page. It holds the refreshable XRecyclerView, the nested
 * binding of the empty layout and the bindable NewsItemVm that the subclass sets.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.learn.coal.vm.NewsItemVm;

import library.tools.viewwidget.xrecyclerview.XRecyclerView;

/**
 * Base for one news category page (tab2newitem): the refreshable list and the included empty layout.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final AbstractItemBinding emptyLayout;
    @NonNull
    public final XRecyclerView listView;
    @Bindable
    protected NewsItemVm mNewsItemVm;

    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding emptyLayout
        , XRecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // As a contained binding, the empty layout sends its rebind requests up through this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.listView = listView;
    }
}
