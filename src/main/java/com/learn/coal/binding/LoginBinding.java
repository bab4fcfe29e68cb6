/*
 * Declares the login screen's binding base: public references to its views, two bindable
 * variables, and an abstract setter for the bean that the concrete binding implements. Two pairs
 * of fields are aliases, each pair holding one view object under two names.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.bean.LoginBean;
import com.learn.coal.vm.LoginVm;

import library.tools.viewwidget.MyGridView;

public abstract class LoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout userSelectFrame, userSelectLayout;
    @NonNull
    public final RecyclerView userSelectRecycler, userSelectList;
    @NonNull
    public final MyGridView imageGrid;
    @NonNull
    public final LinearLayout gridLayout;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView loginButton2;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView userPrivacyText;
    @NonNull
    public final EditText usernameInput;
    // variables
    @Bindable
    protected LoginBean loginBean;
    @Bindable
    protected LoginVm loginVm;

    protected LoginBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , FrameLayout userSelectFrame
        , RecyclerView userSelectRecycler
        , MyGridView imageGrid
        , LinearLayout gridLayout
        , TextView loginButton
        , TextView loginButton2
        , LinearLayout loginLayout
        , EditText passwordInput
        , TextView titleText
        , TextView userPrivacyText
        , EditText usernameInput
        ) {
        // Each chained assignment stores the same view in both fields, so userSelectLayout and
        // userSelectFrame, and userSelectList and userSelectRecycler, are always identical
        // references; one parameter fills both.
        super(_bindingComponent, _root, _localFieldCount);
                this.userSelectFrame = this.userSelectLayout = userSelectFrame;
                this.userSelectRecycler = this.userSelectList = userSelectRecycler;
                this.imageGrid = imageGrid;
                this.gridLayout = gridLayout;
                this.loginButton = loginButton;
                this.loginButton2 = loginButton2;
                this.loginLayout = loginLayout;
                this.passwordInput = passwordInput;
                this.titleText = titleText;
                this.userPrivacyText = userPrivacyText;
                this.usernameInput = usernameInput;
    }
    /**
     * Implemented by LoginBindingImpl, which stores the bean, marks its dirty bit, notifies
     * observers of BR.model and requests a rebind so the two inputs show the bean's username and
     * password.
     */
    public abstract void setLoginBean(@Nullable LoginBean loginBean);

    /** Same as setLoginBean. */
    public void setModel(@Nullable LoginBean loginBean) {
        // Delegating keeps a single code path, so the dirty-flag and notification work in the
        // subclass's setLoginBean also runs for callers that use setModel.
        setLoginBean(loginBean);
    }
}
