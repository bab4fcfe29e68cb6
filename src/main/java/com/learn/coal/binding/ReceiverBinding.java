/*
 * Declares the fields of the collected-questions screen and a bindable ReciverVm; a subclass maps
 * the views and passes them in. The included empty layout is a child binding registered in the
 * constructor, which lets the subclass forward refreshes to it.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.learn.coal.vm.ReciverVm;

import library.tools.viewwidget.CustomNavigatorBar;
import library.tools.viewwidget.MyListView;

/**
 * Base for the collected-questions screen (activity_recover), shaped like the wrong-question
 * screen: the total count, the category list and the included empty layout.
 */
public abstract class ReceiverBinding extends ViewDataBinding {
    /** The total number of collected questions. */
    @NonNull
    public final TextView countText;
    /** Holds the list; hidden while the list is empty. */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AbstractItemBinding emptyLayout;
    /**
     * Filled from the view with id listView, found by id rather than by tag.
     */
    @NonNull
    public final MyListView listView;
    /**
     * Filled in ReceiverBindingImpl from the view with id baseLayout.
     */
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final ScrollView scrollView;
    /**
     * There is no setter here; ReceiverBindingImpl.setVm writes it.
     */
    @Bindable
    protected ReciverVm mVm;

    protected ReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , LinearLayout contentLayout
        , AbstractItemBinding emptyLayout
        , MyListView listView
        , CustomNavigatorBar navigatorBar
        , ScrollView scrollView
    ) {
        // Must come first by Java rules; the final fields after it are each set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        // The included binding rebinds through this one.
        setContainedBinding(this.emptyLayout);
        this.listView = listView;
        this.navigatorBar = navigatorBar;
        this.scrollView = scrollView;
    }
}
