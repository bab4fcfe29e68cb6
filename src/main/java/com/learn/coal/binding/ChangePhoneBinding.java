/*
 * Keeps two final view references that the concrete binding supplies when it is built, plus a view
 * model field that only the subclass writes. The base itself does no binding work.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.learn.coal.vm.ChangePhoneVm;

import library.tools.viewwidget.CustomNavigatorBar;

/**
 * Base for the one-field edit screen (phone, working age, signature, ...): the navigator bar
 * and the edit text, plus the ChangePhoneVm that ChangePhoneBindingImpl assigns.
 */
public abstract class ChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final EditText phoneEdit;
    @Bindable
    protected ChangePhoneVm changePhoneVm;

    protected ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar navigatorBar
        , EditText phoneEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigatorBar = navigatorBar;
        this.phoneEdit = phoneEdit;
    }
}
