package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.bean.LoginBean;
import com.learn.coal.vm.LoginVm;

import library.tools.viewwidget.MyGridView;

/**
 * Base binding with eight views and the same loginBean and loginVm variables as LoginBinding.
 */
public abstract class SecondLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MyGridView gridView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText secondInputEdit;
    // variables
    @Bindable
    protected LoginBean loginBean;
    /**
     * Protected so the listeners in this package can read them. Only loginBean gets an abstract
     * setter.
     */
    @Bindable
    protected LoginVm loginVm;

    protected SecondLoginBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , MyGridView gridView
        , LinearLayout contentLayout
        , TextView titleText
        , TextView valueText
        , LinearLayout actionLayout
        , EditText inputEdit
        , TextView hintText
        , EditText secondInputEdit
        ) {
        // Each view is assigned once here. The argument order is fixed by this signature, and
        // subclasses must match it.
        super(_bindingComponent, _root, _localFieldCount);
                this.gridView = gridView;
                this.contentLayout = contentLayout;
                this.titleText = titleText;
                this.valueText = valueText;
                this.actionLayout = actionLayout;
                this.inputEdit = inputEdit;
                this.hintText = hintText;
                this.secondInputEdit = secondInputEdit;
    }
    /**
     * Subclasses decide how a newly set bean reaches the views.
     */
    public abstract void setLoginBean(@Nullable LoginBean loginBean);
}
