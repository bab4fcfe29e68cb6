/*
 * Builds the party-building tab strip for TabPartyFragment from GlobalState.newsTypes. The titles
 * are the children of whichever of entries 0 and 1 is named 党的建设, and only entry 0's name is
 * tested. Each title taps through PartyTabClickListener to its page, and a red line marks the
 * selection.
 */
package com.learn.coal.uiview.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.learn.coal.R;

import library.app.GlobalState;
import library.tools.viewwidget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class PartyTabNavigatorAdapter  extends CommonNavigatorAdapter {
    final TabPartyFragment fragment;
    PartyTabNavigatorAdapter(TabPartyFragment owner){this.fragment=owner;}

    @Override
    public int getCount() {
        // If entry 0 is not 党的建设, entry 1 is used without checking its name, so the global list
        // must then be non-null with at least two entries. Example: entry 0 is another type with 6
        // children and entry 1 is 党的建设 with 4, which gives a count of 4.
        if(TextUtils.equals("党的建设", GlobalState.newsTypes.get(0).getCategoryName())) {
            return GlobalState.newsTypes.get(0).getChildren().size();
        }else {
            return GlobalState.newsTypes.get(1).getChildren().size();
        }
    }
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        // This must take the same branch as getCount so that index stays below the size of the
        // chosen children list.
        if(TextUtils.equals("党的建设", GlobalState.newsTypes.get(0).getCategoryName())) {
            simplePagerTitleView.setText(GlobalState.newsTypes.get(0).getChildren().get(index).getCategoryName());
        }else{
            simplePagerTitleView.setText(GlobalState.newsTypes.get(1).getChildren().get(index).getCategoryName());
        }
        simplePagerTitleView.setNormalColor(Color.parseColor("#343434"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#f33333"));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setOnClickListener(new PartyTabClickListener(this,index));
        return simplePagerTitleView;
    }
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(6);
        indicator.setRoundRadius(3);
        indicator.setLineWidth(fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_50dp));
        indicator.setBackgroundResource(R.drawable.tk_pagerbg);
        indicator.setColors(Color.parseColor("#f33333"));
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // The first title weighs 1.4, the second 1.2 and the rest 1, so the leading tabs take more
        // width.
        return index==0?1.4f:index==1?1.2f:1;
    }
}
