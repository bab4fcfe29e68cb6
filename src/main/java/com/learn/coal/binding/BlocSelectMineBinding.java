/*
 * Holds the three view references and the view model slot that a concrete binding fills for the
 * mine news screen. The subclass finds the views and passes them to the protected constructor, and
 * after that they never change.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.vm.BlocSelectMineVm;

import library.tools.viewwidget.CustomNavigatorBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for one mine's news screen inside a group: navigator bar, tab indicator and pager.
 */
public abstract class BlocSelectMineBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected BlocSelectMineVm mBlocSelectMineVm;

    protected BlocSelectMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , CustomNavigatorBar navigatorBar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.navigatorBar = navigatorBar;
        this.viewPager = viewPager;
    }
}
