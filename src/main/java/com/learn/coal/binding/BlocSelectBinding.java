package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.learn.coal.vm.BlocSelectVm;

/**
 * Base for the group screen: the group name, the no-data text and the grid of its mines.
 */
public abstract class BlocSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView blocName;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected BlocSelectVm mBlocSelectVm;

    protected BlocSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView blocName
        , TextView noDataText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blocName = blocName;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
    }
}
