/*
 * Holds the change-password screen's two input fields, its submit text and a view model slot. The
 * concrete binding locates the views and passes them once through the protected constructor, and
 * the fields stay fixed afterwards.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.learn.coal.vm.ChangePassWdVm;

/**
 * Base for the change-password screen: the old and new password inputs and the submit text.
 */
public abstract class ChangePassWdBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final EditText newPassWd;
    @NonNull
    public final EditText oldPassWd;
    /**
     * Set only through the subclass setter, and null until a view model is given.
     */
    @Bindable
    protected ChangePassWdVm mChangePassWdVm;

    protected ChangePassWdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loginBtn
        , EditText newPassWd
        , EditText oldPassWd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.newPassWd = newPassWd;
        this.oldPassWd = oldPassWd;
    }
}
