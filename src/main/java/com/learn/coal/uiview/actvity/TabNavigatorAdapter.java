/*
 * Supplies the tab strip for BlocSelectMineActivity. The count and titles come from the activity's
 * tabTitles array. Each title is black 16dp text that turns red when selected and switches the
 * pager when clicked through TabClickListener. One red line indicator of fixed width marks the
 * selected tab.
 */
package com.learn.coal.uiview.actvity;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.learn.coal.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class TabNavigatorAdapter extends CommonNavigatorAdapter {

    final BlocSelectMineActivity activity;

    TabNavigatorAdapter(BlocSelectMineActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read on every call, so the count follows whichever array the activity holds at that
        // moment; tabTitles must be non-null before the navigator asks.
        return activity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(activity.tabTitles[index]);
        colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
        // The size is in density-independent units, so it scales with screen density.
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#f33333"));
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set below instead of the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Height and radius are in pixels; a radius of 3 is half the 6-pixel height, which rounds
        // the ends fully.
        indicator.setLineHeight(6);
        indicator.setRoundRadius(3);
        // The width comes from a dimension resource converted to whole pixels.
        indicator.setLineWidth(activity.getResources().getDimensionPixelOffset(R.dimen.dimen_50dp));
        indicator.setBackgroundResource(R.drawable.tk_pagerbg);
        indicator.setColors(Color.parseColor("#f33333"));
        return indicator;
    }
}
