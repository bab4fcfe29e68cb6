/*
 * Declares the study tab's views for a concrete binding to fill. The navigator bar is stored under
 * two names by chained assignment, so both point to one bar. All other views have one name each,
 * and the tiles, icons and titles are passed in the same slot order. The view model is a bindable
 * field written by the subclass.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.vm.TabStudyVm;

import library.tools.viewwidget.CustomNavigatorBar;

/**
 * Base for the study tab (tab4): the navigator bar and eight tiles in slot order mryl, ddjs, mkaq,
 * ksjy, bktk, wdct, kslx, mnks. Each tile has an icon and a title; the two wide tiles, kslx and
 * mnks (slots 6 and 7), also have a content line.
 */
public abstract class TabStudyBinding extends ViewDataBinding {
    /** The navigator bar, read as topLayout by TabStudyFragment and as titleBar by TabStudy. */
    @NonNull
    public final CustomNavigatorBar topLayout, titleBar;
    /**
     * The eight tile containers in slot order, clicked as whole rows.
     */
    @NonNull
    public final LinearLayout mryl, ddjs, mkaq, ksjy, bktk, wdct, kslx, mnks;
    /**
     * Index i of this list belongs to tile i of the containers above; for example, kslxIcon is
     * slot 6.
     */
    @NonNull
    public final ImageView mrylIcon, ddjsIcon, mkaqIcon, ksjyIcon, bktkIcon, wdctIcon, kslxIcon, mnksIcon;
    /**
     * Titles follow the same slot order as the icons and containers.
     */
    @NonNull
    public final TextView mrylTitle, ddjsTitle, mkaqTitle, ksjyTitle, bktkTitle, wdctTitle, kslxTitle, mnksTitle;
    /**
     * Only slots 6 and 7 have a content line, so the other six tiles have no such field.
     */
    @NonNull
    public final TextView kslxContent, mnksContent;
    /**
     * Set by the concrete binding's setVm; null until then.
     */
    @Bindable
    protected TabStudyVm mVm;

    /**
     * Arguments come in blocks of eight per kind, so each block must keep the slot order or icons
     * and titles go to the wrong tile.
     */
    protected TabStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar topLayout
        , LinearLayout mryl, LinearLayout ddjs, LinearLayout mkaq, LinearLayout ksjy
        , LinearLayout bktk, LinearLayout wdct, LinearLayout kslx, LinearLayout mnks
        , ImageView mrylIcon, ImageView ddjsIcon, ImageView mkaqIcon, ImageView ksjyIcon
        , ImageView bktkIcon, ImageView wdctIcon, ImageView kslxIcon, ImageView mnksIcon
        , TextView mrylTitle, TextView ddjsTitle, TextView mkaqTitle, TextView ksjyTitle
        , TextView bktkTitle, TextView wdctTitle, TextView kslxTitle, TextView mnksTitle
        , TextView kslxContent, TextView mnksContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleBar and topLayout end up as one reference, so configuring either configures the
        // bar.
        this.topLayout = this.titleBar = topLayout;
        this.mryl = mryl;
        this.ddjs = ddjs;
        this.mkaq = mkaq;
        this.ksjy = ksjy;
        this.bktk = bktk;
        this.wdct = wdct;
        this.kslx = kslx;
        this.mnks = mnks;
        this.mrylIcon = mrylIcon;
        this.ddjsIcon = ddjsIcon;
        this.mkaqIcon = mkaqIcon;
        this.ksjyIcon = ksjyIcon;
        this.bktkIcon = bktkIcon;
        this.wdctIcon = wdctIcon;
        this.kslxIcon = kslxIcon;
        this.mnksIcon = mnksIcon;
        this.mrylTitle = mrylTitle;
        this.ddjsTitle = ddjsTitle;
        this.mkaqTitle = mkaqTitle;
        this.ksjyTitle = ksjyTitle;
        this.bktkTitle = bktkTitle;
        this.wdctTitle = wdctTitle;
        this.kslxTitle = kslxTitle;
        this.mnksTitle = mnksTitle;
        this.kslxContent = kslxContent;
        this.mnksContent = mnksContent;
    }
}
