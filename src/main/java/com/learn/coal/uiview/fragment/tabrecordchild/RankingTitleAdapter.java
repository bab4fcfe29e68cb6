/*
 * Title adapter for the RankingListChildTab navigator. It creates one two-line scaling title view
 * per entry in GlobalState.rankList and lets the tab style and register that view according to
 * flag. It also supplies a rounded line indicator, which it stores on the view model.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.content.Context;
import android.graphics.Color;

import com.learn.coal.R;

import library.app.GlobalState;
import library.tools.viewwidget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class RankingTitleAdapter extends CommonNavigatorAdapter {
    final RankingListChildTab tab;

    RankingTitleAdapter(RankingListChildTab tab) {
        super();
        this.tab = tab;
    }

    @Override
    public int getCount() {
        // The count follows rankList in both modes, so when flag is not 0, any position past the
        // size of integralConditions gets an unstyled title.
        return GlobalState.rankList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        final ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Two lines and setSingleLine(false) let long names wrap instead of being cut to one line.
        simplePagerTitleView.setLines(2);
        simplePagerTitleView.setSingleLine(false);

        if (tab.flag == 0) {
            tab.bindCategoryTitle(position,simplePagerTitleView);
        } else {
            tab.bindEntityTitle(position,simplePagerTitleView);
        }
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context)
    {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Stored on the view model each time the navigator asks for an indicator.
        tab.viewModel.pagerIndicator = indicator;
        // Exact mode, so the line uses the 48dp width set below.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(6F);
        indicator.setLineWidth(tab.getResources().getDimensionPixelOffset(R.dimen.dimen_48dp));
        indicator.setBackgroundResource(R.drawable.tk_pagerbg);
        indicator.setColors(new int[] {
                Color.parseColor("#4c77ff")
        });
        indicator.setRoundRadius(6F);
        return indicator;
    }
}
