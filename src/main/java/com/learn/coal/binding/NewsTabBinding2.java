/*
 * Abstract base for the news and party tabs. It holds the tab indicator, the pager, the navigator
 * bar and the bindable NewsTab2Vm that the subclass sets.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.vm.NewsTab2Vm;

import library.tools.viewwidget.CustomNavigatorBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for the news and party tabs (tab2): navigator bar, tab indicator and pager. The tabs read the
 * navigator bar as topLayout or titleBar.
 */
public abstract class NewsTabBinding2 extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Two final fields are declared for a single view so that callers can use either name.
     */
    @NonNull
    public final CustomNavigatorBar topLayout, titleBar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected NewsTab2Vm mNewsTab2Vm;

    protected NewsTabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , CustomNavigatorBar topLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        // The chained assignment makes topLayout and titleBar the same object, so either name
        // reaches the one navigator bar.
        this.topLayout = this.titleBar = topLayout;
        this.viewPager = viewPager;
    }
}
