/*
 * Declares the binding for an exam screen layout. It holds a navigator bar and a list view, both
 * required and fixed by a subclass at construction, plus a protected bindable exam view-model
 * slot. The local field count passes straight through to the base binding.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import com.learn.coal.vm.ThirdMnExamVm;

import library.tools.viewwidget.CustomNavigatorBar;

public abstract class ExamBinding extends ViewDataBinding {
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final ListView listView;
    @Bindable
    protected ThirdMnExamVm mExamVm;

    protected ExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar navigatorBar
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigatorBar = navigatorBar;
        this.listView = listView;
    }
}
