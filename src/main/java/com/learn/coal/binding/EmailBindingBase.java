/*
 * Abstract base holding the email screen's views as public final fields, plus the bindable view
 * model. Subclasses resolve the views and pass them through the constructor, which forwards the
 * observed local field count to ViewDataBinding.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.learn.coal.vm.MasterEmailVm;

import library.tools.viewwidget.CustomNavigatorBar;

public abstract class EmailBindingBase extends ViewDataBinding {

    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final View lineView;
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final TextView submitButton;
    /**
     * Bindable; written by the subclass setter, which also registers it for change notifications.
     */
    @Bindable
    protected MasterEmailVm mMasterEmailVm;

    protected EmailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar navigatorBar
        , EditText emailEdit
        , View lineView
        , TextView submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigatorBar = navigatorBar;
        this.emailEdit = emailEdit;
        this.lineView = lineView;
        this.submitButton = submitButton;
    }
}
