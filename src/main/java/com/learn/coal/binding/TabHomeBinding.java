/*
 * Declares the home tab's views and its two bindable models for a concrete binding to fill. Two
 * fragment versions read the same views under different names. The constructor therefore stores
 * each view under every name by chained assignment, so the names refer to one object and a change
 * made through one name shows through all of them. Counts come in through the abstract
 * setCountModel. setCounts and setCountInfo are only extra entry points to it.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.model.CountModel;
import com.learn.coal.vm.TabHomeVm;

import library.tools.viewwidget.CustomNavigatorBar;
import library.tools.viewwidget.MyViewPager;
import library.tools.viewwidget.autoviewpager.AutoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base for the home tab (tab1). The home fragment and its older copy read the same views under
 * different names, so each alias field holds the same view.
 */
public abstract class TabHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView ddjs, menu2Title;
    @NonNull
    public final ImageView ddjsIcon, menu2Icon;
    @NonNull
    public final LinearLayout ddjsLayout;
    @NonNull
    public final LinearLayout kzxxLayout, adminLayout, memberView;
    @NonNull
    public final TextView countText, countBadge, badgeView;
    @NonNull
    public final TextView kzxxText;
    @NonNull
    public final MagicIndicator magicIndicator, tabIndicator;
    @NonNull
    public final TextView mrwt, menu0Title;
    @NonNull
    public final ImageView mrwtIcon, menu0Icon;
    @NonNull
    public final LinearLayout mrwtLayout;
    @NonNull
    public final RelativeLayout bannerContainer, topLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView toEmail, toEmailView;
    @NonNull
    public final CustomNavigatorBar titleBar;
    @NonNull
    public final AutoScrollViewPager topViewPager, topBanner;
    @NonNull
    public final MyViewPager bottomPager, viewPager;
    @NonNull
    public final TextView xwzx, menu1Title;
    @NonNull
    public final ImageView xwzxIcon, menu1Icon;
    @NonNull
    public final LinearLayout xwzxLayout;
    @NonNull
    public final TextView zjph, menu3Title;
    @NonNull
    public final ImageView zjphIcon, menu3Icon;
    @NonNull
    public final LinearLayout zjphLayout;
    @NonNull
    public final TextView zxdtMore, zxdtMoreView;
    /**
     * Set only through setCountModel and its two aliases; the concrete binding decides how the
     * counts reach the views.
     */
    @Bindable
    protected CountModel mCountModel;
    @Bindable
    protected TabHomeVm tabHomeVm;

    /**
     * Takes 23 views, one per distinct view. The alias fields get no parameter of their own and
     * are filled from these.
     */
    protected TabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ddjs
        , ImageView ddjsIcon
        , LinearLayout ddjsLayout
        , LinearLayout kzxxLayout
        , TextView countText
        , TextView kzxxText
        , MagicIndicator magicIndicator
        , TextView mrwt
        , ImageView mrwtIcon
        , LinearLayout mrwtLayout
        , RelativeLayout bannerContainer
        , SwipeRefreshLayout refreshLayout
        , TextView toEmail
        , CustomNavigatorBar titleBar
        , AutoScrollViewPager topViewPager
        , MyViewPager bottomPager
        , TextView xwzx
        , ImageView xwzxIcon
        , LinearLayout xwzxLayout
        , TextView zjph
        , ImageView zjphIcon
        , LinearLayout zjphLayout
        , TextView zxdtMore
    ) {
        // Must run before any field is stored, because ViewDataBinding sets up the root and the
        // observed-field slots that the subclass later relies on.
        super(_bindingComponent, _root, _localFieldCount);
        // A chained assignment gives menu2Title and ddjs the same TextView reference, so both
        // names see the same text and click listener.
        this.ddjs = this.menu2Title = ddjs;
        this.ddjsIcon = this.menu2Icon = ddjsIcon;
        this.ddjsLayout = ddjsLayout;
        // Three names for one LinearLayout: hiding adminLayout also hides kzxxLayout and
        // memberView.
        this.kzxxLayout = this.adminLayout = this.memberView = kzxxLayout;
        // For example, setting countBadge to show 3 also shows 3 through countText and badgeView,
        // because all three hold the same TextView.
        this.countText = this.countBadge = this.badgeView = countText;
        this.kzxxText = kzxxText;
        this.magicIndicator = this.tabIndicator = magicIndicator;
        this.mrwt = this.menu0Title = mrwt;
        this.mrwtIcon = this.menu0Icon = mrwtIcon;
        this.mrwtLayout = mrwtLayout;
        this.bannerContainer = this.topLayout = bannerContainer;
        this.refreshLayout = refreshLayout;
        this.toEmail = this.toEmailView = toEmail;
        this.titleBar = titleBar;
        // topBanner and topViewPager are one AutoScrollViewPager, so starting or stopping auto
        // scroll through either name affects the same pager.
        this.topViewPager = this.topBanner = topViewPager;
        // viewPager and bottomPager are one MyViewPager; an adapter set through one name is the
        // adapter seen through the other.
        this.bottomPager = this.viewPager = bottomPager;
        this.xwzx = this.menu1Title = xwzx;
        this.xwzxIcon = this.menu1Icon = xwzxIcon;
        this.xwzxLayout = xwzxLayout;
        this.zjph = this.menu3Title = zjph;
        this.zjphIcon = this.menu3Icon = zjphIcon;
        this.zjphLayout = zjphLayout;
        this.zxdtMore = this.zxdtMoreView = zxdtMore;
    }

    /**
     * The concrete binding stores the model and decides which views change, so callers go through
     * this method and never write mCountModel directly.
     */
    public abstract void setCountModel(@Nullable CountModel countModel);

    /** Same as setCountModel. */
    public void setCounts(@Nullable CountModel countModel) {
        // Delegates so that code written against either name reaches the same storage path; a null
        // argument is passed on unchanged.
        setCountModel(countModel);
    }

    /** Same as setCountModel. */
    public void setCountInfo(@Nullable CountModel countModel) {
        // Passes straight through as well, so all three setters behave identically, null included.
        setCountModel(countModel);
    }
}
