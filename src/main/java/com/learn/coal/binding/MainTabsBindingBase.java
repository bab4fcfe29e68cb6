/*
 * Abstract base holding the main tab screen's views as public final fields: two frames, the tab
 * radio group and five badge radio buttons. It also holds the bindable main view model. The
 * subclass finds the views and supplies them in constructor order, and the super call passes the
 * local field count to ViewDataBinding before the fields are assigned.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.learn.coal.vm.MainVm;

import library.tools.badgeview.BadgeRadioBtnView;

public abstract class MainTabsBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final BadgeRadioBtnView meTab;
    @NonNull
    public final BadgeRadioBtnView newTab;
    @NonNull
    public final BadgeRadioBtnView partyTab;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final BadgeRadioBtnView studyTab;
    @NonNull
    public final BadgeRadioBtnView tkTab;
    /**
     * Bindable; assigned by the subclass's setMainVm.
     */
    @Bindable
    protected MainVm mMainVm;

    protected MainTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup tabGroup
        , FrameLayout bottomLayout
        , FrameLayout contentLayout
        , BadgeRadioBtnView meTab
        , BadgeRadioBtnView newTab
        , BadgeRadioBtnView partyTab
        , BadgeRadioBtnView studyTab
        , BadgeRadioBtnView tkTab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabGroup = tabGroup;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.meTab = meTab;
        this.newTab = newTab;
        this.partyTab = partyTab;
        this.studyTab = studyTab;
        this.tkTab = tkTab;
    }
}
