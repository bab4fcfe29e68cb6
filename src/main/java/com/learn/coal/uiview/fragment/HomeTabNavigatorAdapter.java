/*
 * Feeds the home screen's tab strip: one colour-fading title per entry of the owning
 * TabHomeFragment's categoryNames, plus a single red underline indicator. Each title gets a
 * TabTitleClickListener carrying its index, so a tap moves the fragment's ViewPager to that page.
 */
package com.learn.coal.uiview.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.learn.coal.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class HomeTabNavigatorAdapter extends CommonNavigatorAdapter {
    final TabHomeFragment fragment;
    HomeTabNavigatorAdapter(TabHomeFragment owner){this.fragment=owner;}

    @Override
    public int getCount() {
        // The count is read from categoryNames on each call, so the array must be set before the
        // navigator asks for titles; index i of it labels page i.
        return fragment.categoryNames.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(fragment.categoryNames[index]);
        colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#f33333"));
        colorTransitionPagerTitleView.setOnClickListener(new TabTitleClickListener(this,index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below (dimen_50dp) rather than at the
        // title's width; its red matches the titles' selected colour.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(6);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_50dp));
        indicator.setBackgroundResource(R.drawable.tk_pagerbg);
        indicator.setColors(Color.parseColor("#f33333"));
        return indicator;
    }


}
