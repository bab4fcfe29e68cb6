/*
 * Declares the binding for a faction screen: one included item binding, one list view, and a
 * protected bindable faction view-model slot.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.learn.coal.vm.FactionFragmentVm;

import library.tools.viewwidget.MyListView;

public abstract class FactionBinding extends ViewDataBinding {
    @NonNull
    public final AbstractItemBinding itemBinding, emptyLayout;
    @NonNull
    public final MyListView listView, newsList;
    @Bindable
    protected FactionFragmentVm mFactionVm;

    protected FactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding itemBinding
        , MyListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemBinding and emptyLayout are one object, as are listView and newsList, so a change
        // made through either name shows through both.
        this.itemBinding = this.emptyLayout = itemBinding;
        // Registers the included binding with this one as its container, so the included binding's
        // rebind requests go through this binding.
        setContainedBinding(this.itemBinding);
        this.listView = this.newsList = listView;
    }
}
