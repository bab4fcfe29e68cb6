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
 * ksjy, bktk, wdct, kslx, mnks. TabStudyVm reads the tiles' views under short names: j to q are
 * the icons of slots 0 to 7, r to y their titles, and h and i the content lines of slots 6 and 7.
 */
public abstract class TabStudyBinding extends ViewDataBinding {
    /** The navigator bar, read as topLayout by TabStudyFragment and as titleBar by TabStudy. */
    @NonNull
    public final CustomNavigatorBar topLayout, titleBar;
    @NonNull
    public final LinearLayout mryl, ddjs, mkaq, ksjy, bktk, wdct, kslx, mnks;
    @NonNull
    public final ImageView j, k, l, m, n, o, p, q;
    @NonNull
    public final TextView r, s, t, u, v, w, x, y, h, i;
    @Bindable
    protected TabStudyVm mVm;

    protected TabStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar topLayout
        , LinearLayout mryl, LinearLayout ddjs, LinearLayout mkaq, LinearLayout ksjy
        , LinearLayout bktk, LinearLayout wdct, LinearLayout kslx, LinearLayout mnks
        , ImageView j, ImageView k, ImageView l, ImageView m
        , ImageView n, ImageView o, ImageView p, ImageView q
        , TextView r, TextView s, TextView t, TextView u
        , TextView v, TextView w, TextView x, TextView y
        , TextView h, TextView i
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = this.titleBar = topLayout;
        this.mryl = mryl;
        this.ddjs = ddjs;
        this.mkaq = mkaq;
        this.ksjy = ksjy;
        this.bktk = bktk;
        this.wdct = wdct;
        this.kslx = kslx;
        this.mnks = mnks;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.h = h;
        this.i = i;
    }
}
