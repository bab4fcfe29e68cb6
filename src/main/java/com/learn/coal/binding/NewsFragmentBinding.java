/*
 * Abstract base for the home news list. It holds the list widget, the nested binding of the
 * included empty layout and the bindable view-model field that the subclass sets.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.learn.coal.vm.NewsFragmentVm;

import library.tools.viewwidget.MyListView;

/**
 * Base for the home news list (tab1news): the list and the included empty layout.
 */
public abstract class NewsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AbstractItemBinding emptyLayout;
    @NonNull
    public final MyListView newsList;
    @Bindable
    protected NewsFragmentVm mNewsFragmentVm;

    protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding emptyLayout
        , MyListView newsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Registering the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyLayout);
        this.newsList = newsList;
    }
}
