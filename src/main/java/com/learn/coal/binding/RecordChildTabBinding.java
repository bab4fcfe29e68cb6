/*
 * Declares the four views of the record tab and a bindable RecordChildTabVm, all filled by a
 * subclass through the constructor; this class has no setter or rebind logic.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.learn.coal.vm.RecordChildTabVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for the "my record" tab (recordchildtab): category titles over a pager, and an overlay
 * (relativeLayout) with the list of sub-categories of the tapped title.
 */
public abstract class RecordChildTabBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by RecordChildTabBindingImpl.setVm; nothing in this class reads it.
     */
    @Bindable
    protected RecordChildTabVm mVm;

    /**
     * Parameter order is list, indicator, overlay, pager, which differs from the layout's slot
     * order, so the subclass must pass the views in this order.
     */
    protected RecordChildTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , MagicIndicator magicIndicator
        , RelativeLayout relativeLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.magicIndicator = magicIndicator;
        this.relativeLayout = relativeLayout;
        this.viewPager = viewPager;
    }
}
