/*
 * Holds the mailbox views and the bindable ZzEmailVm for a concrete subclass to fill. The included
 * empty layout arrives as its own binding and is registered as contained. The read-all TextView is
 * stored under two names.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.learn.coal.vm.ZzEmailVm;

import library.tools.viewwidget.MyListView;
import library.tools.viewwidget.ObservableScrollView;

/**
 * Base for the manager's mailbox: the letter list in its scroll view, the read-all and delete-all
 * buttons and the included empty layout. The view model reads the read-all button as sendText.
 */
public abstract class ZzEmailBinding extends ViewDataBinding {
    @NonNull
    public final AbstractItemBinding emptyLayout;
    @NonNull
    public final MyListView listView;
    @NonNull
    public final TextView oneKeyDel;
    @NonNull
    public final TextView oneKeyRead, sendText;
    @NonNull
    public final ObservableScrollView scrollView;
    @Bindable
    protected ZzEmailVm mZzEmailVm;

    protected ZzEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding emptyLayout
        , MyListView listView
        , TextView oneKeyDel
        , TextView oneKeyRead
        , ObservableScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        // Comes after the assignment because it reads the field, and it links the nested
        // empty-layout binding to this one.
        setContainedBinding(this.emptyLayout);
        this.listView = listView;
        this.oneKeyDel = oneKeyDel;
        // oneKeyRead and sendText are one TextView, so a listener or text set through sendText
        // acts on the read-all button.
        this.oneKeyRead = this.sendText = oneKeyRead;
        this.scrollView = scrollView;
    }
}
