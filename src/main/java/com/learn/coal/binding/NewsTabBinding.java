/*
 * Declares the binding for a news tab layout. It holds a required magic indicator and view pager,
 * fixed by a subclass at construction, plus a protected bindable news tab view-model slot.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.vm.NewsTab1Vm;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsTabBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected NewsTab1Vm mNewsTabVm;

    protected NewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
