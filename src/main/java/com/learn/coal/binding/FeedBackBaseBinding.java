/*
 * Holds the views of the feedback screen as public final fields: a navigator bar, a text entry, a
 * separator and a submit view. A subclass constructor sets them once, and passes the root view and
 * its count of observed local fields to ViewDataBinding. feedBackVm is the bindable view model for
 * the layout.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FeedBackBaseBinding extends ViewDataBinding {

    protected FeedBackBaseBinding(Object bindingComponent, View root, int localFieldCount
        , library.tools.viewwidget.CustomNavigatorBar navigatorBar
        , android.widget.EditText editText
        , android.view.View separator
        , android.widget.TextView submitView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.navigatorBar = navigatorBar;
        this.editText = editText;
        this.separator = separator;
        this.submitView = submitView;
    }
    @NonNull
    public final library.tools.viewwidget.CustomNavigatorBar navigatorBar;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView submitView;
    @Bindable
    protected com.learn.coal.vm.FeedBackVm feedBackVm;
}
