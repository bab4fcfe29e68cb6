/*
 * Holds the typed views of the error-list screen and its bindable ErrorVm; a concrete subclass
 * fills them once, in its constructor, from the views its layout inflates. Three views are
 * reachable under two field names that point at the same object: emptyLayoutBinding and
 * emptyLayout, errorLayout and errorList, numTotal and totalCount. Code using either name
 * therefore reads and changes the same view.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ErrorListBaseBinding extends ViewDataBinding {

    protected ErrorListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , library.tools.viewwidget.CustomNavigatorBar navigatorBar
        , AbstractItemBinding emptyLayoutBinding
        , android.widget.LinearLayout errorLayout
        , library.tools.viewwidget.MyListView listView
        , android.widget.TextView numTotal
        , android.widget.ScrollView scrollView
        , android.widget.TextView selectNum
        , android.widget.LinearLayout topLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.navigatorBar = navigatorBar;
        // Registering the included empty-state binding as contained makes this binding its parent
        // in the binding framework, so its rebind requests go through this binding.
        this.emptyLayoutBinding = this.emptyLayout = emptyLayoutBinding;
        setContainedBinding(this.emptyLayoutBinding);
        this.errorLayout = this.errorList = errorLayout;
        this.listView = listView;
        this.numTotal = this.totalCount = numTotal;
        this.scrollView = scrollView;
        this.selectNum = selectNum;
        this.topLayout = topLayout;
    }
    @NonNull
    public final library.tools.viewwidget.CustomNavigatorBar navigatorBar;
    @NonNull
    public final AbstractItemBinding emptyLayoutBinding, emptyLayout;
    @NonNull
    public final android.widget.LinearLayout errorLayout, errorList;
    @NonNull
    public final library.tools.viewwidget.MyListView listView;
    @NonNull
    public final android.widget.TextView numTotal, totalCount;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView selectNum;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @Bindable
    protected com.learn.coal.vm.ErrorVm errorVm;
}
