/*
 * Holds the settings screen's views as final fields and its view model as a bindable field. A
 * concrete subclass finds the views in the inflated layout and passes them to the constructor.
 * ViewDataBinding is set up first with the shared component, root and observed-field count, and
 * then each view is stored.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.learn.coal.vm.SettingVm;

import library.tools.viewwidget.CustomNavigatorBar;

/**
 * Base for the settings screen: the navigator bar, the three entries and the version text, plus
 * the SettingVm that SettingBindingImpl assigns.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final TextView changePassWd;
    @NonNull
    public final TextView feedBack;
    @NonNull
    public final TextView tvExit;
    @NonNull
    public final TextView versionText;
    @Bindable
    protected SettingVm settingVm;

    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar navigatorBar
        , TextView changePassWd
        , TextView feedBack
        , TextView tvExit
        , TextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigatorBar = navigatorBar;
        this.changePassWd = changePassWd;
        this.feedBack = feedBack;
        this.tvExit = tvExit;
        this.versionText = versionText;
    }
}
