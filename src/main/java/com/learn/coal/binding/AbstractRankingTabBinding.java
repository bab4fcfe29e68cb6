/*
 * Holds the four views of a ranking tab and a bindable RankingListTabVm that a subclass fills. The
 * view fields are set once in the constructor, in the order the subclass passes them.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.learn.coal.vm.RankingListTabVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for a ranking tab (rankinglisttab1), shaped like RecordChildTabBinding: category titles
 * (indicator) over a pager, and an overlay (root) with the sub-category list.
 */
public abstract class AbstractRankingTabBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ListView list;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RelativeLayout root;
    /**
     * Stays null until a subclass stores a view model; nothing in this class reads it.
     */
    @Bindable
    protected RankingListTabVm mVm;

    protected AbstractRankingTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator
        , ListView list
        , ViewPager pager
        , RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.list = list;
        this.pager = pager;
        this.root = root;
    }
}
