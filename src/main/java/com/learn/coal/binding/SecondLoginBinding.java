/*
 * A subclass maps the login layout, passes every view up through the constructor and decides how
 * the two variables reach the views; the only method it must supply here is setLoginBean.
 */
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
    /**
     * In SecondLoginBindingImpl this is the view with id hzzGridLayout, while gridView is
     * hzzGridImg.
     */
    @NonNull
    public final LinearLayout gridLayout;
    @NonNull
    public final TextView loginButton;
    /**
     * Both login buttons are TextViews, so swapping their arguments still compiles but wires them
     * to the wrong fields.
     */
    @NonNull
    public final TextView loginButton2;
    @NonNull
    public final LinearLayout loginLayout;
    /**
     * In SecondLoginBindingImpl its text comes from the bean, and a watcher reports edits to a
     * listener.
     */
    @NonNull
    public final EditText passwordInput;
    /**
     * In SecondLoginBindingImpl this is the view with id title.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Filled and watched the same way as passwordInput.
     */
    @NonNull
    public final EditText usernameInput;
    // variables
    @Bindable
    protected LoginBean loginBean;
    /**
     * Protected so the listeners in this package can read them. Only loginBean gets an abstract
     * setter.
     */
    @Bindable
    protected LoginVm loginVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * SecondLoginBindingImpl passes 1.
     */
    protected SecondLoginBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , MyGridView gridView
        , LinearLayout gridLayout
        , TextView loginButton
        , TextView loginButton2
        , LinearLayout loginLayout
        , EditText passwordInput
        , TextView titleText
        , EditText usernameInput
        ) {
        // Each view is assigned once here. The argument order is fixed by this signature, and
        // subclasses must match it.
        super(_bindingComponent, _root, _localFieldCount);
                this.gridView = gridView;
                this.gridLayout = gridLayout;
                this.loginButton = loginButton;
                this.loginButton2 = loginButton2;
                this.loginLayout = loginLayout;
                this.passwordInput = passwordInput;
                this.titleText = titleText;
                this.usernameInput = usernameInput;
    }
    /**
     * Subclasses decide how a newly set bean reaches the views.
     */
    public abstract void setLoginBean(@Nullable LoginBean loginBean);
}
