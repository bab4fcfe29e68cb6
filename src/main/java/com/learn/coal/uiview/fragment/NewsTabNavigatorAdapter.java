/*
 * Builds the news tab strip for TabNewFragment: the titles are the children of one top-level news
 * type, picked by the fragment's newsFlag, and each title tap moves the pager through
 * NewsTabClickListener. The source is GlobalState.newsTypes, unless the fragment holds its own
 * non-empty newsTypes and a non-zero selectedMineId. getCount and getTitleView each repeat that
 * choice.
 */
package com.learn.coal.uiview.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.learn.coal.R;
import com.learn.coal.model.NewsTypeMode;

import java.util.List;

import library.app.GlobalState;
import library.tools.viewwidget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class NewsTabNavigatorAdapter extends CommonNavigatorAdapter{
    final TabNewFragment fragment;
    NewsTabNavigatorAdapter(TabNewFragment owner){this.fragment=owner;}
    @Override
    public int getCount() {
        List<NewsTypeMode> newsTypes= GlobalState.newsTypes;
        // The fragment's list replaces the global one only when all three conditions hold; with
        // selectedMineId 0 the global list is used even if the fragment has one. The chosen list
        // needs at least two entries, since get(1) can be reached.
        if(fragment.newsTypes!=null && fragment.newsTypes.size()>0 && fragment.selectedMineId !=0){ newsTypes=fragment.newsTypes; }
        // newsFlag 0 picks the news type and any other value the "党的建设" type, whichever of
        // entries 0 and 1 each is. getTitleView must make the same choice, or an index can run
        // past the children.
        if(TextUtils.equals("党的建设", newsTypes.get(0).getCategoryName())) {
            // Example: entry 0 is 党的建设 with 5 children and entry 1 has 8; newsFlag 0 returns 8 and
            // newsFlag 2 returns 5.
            return newsTypes.get(fragment.newsFlag==0?1:0).getChildren().size();
        }else if(fragment.newsFlag==0){
            return newsTypes.get(0).getChildren().size();
        }else {
            return newsTypes.get(1).getChildren().size();
        }
    }
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        List<NewsTypeMode> newsTypes= GlobalState.newsTypes;
        if(fragment.newsTypes!=null && fragment.newsTypes.size()>0 && fragment.selectedMineId !=0){ newsTypes=fragment.newsTypes; }
        // Repeats getCount's list choice and branch, so index, which runs below that count, reads
        // from the same children list; the source lists must not change between the two calls.
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        if(TextUtils.equals("党的建设", newsTypes.get(0).getCategoryName())) {
            simplePagerTitleView.setText(newsTypes.get(fragment.newsFlag==0?1:0).getChildren().get(index).getCategoryName());
        }else if(fragment.newsFlag==0){
            simplePagerTitleView.setText(newsTypes.get(0).getChildren().get(index).getCategoryName());
        }else{
            simplePagerTitleView.setText(newsTypes.get(1).getChildren().get(index).getCategoryName());
        }
        simplePagerTitleView.setNormalColor(Color.parseColor("#343434"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#4c77ff"));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setOnClickListener(new NewsTabClickListener(this,index));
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
        indicator.setColors(Color.parseColor("#4c77ff"));
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // The first two titles get a larger share of width: weights 1.4 and 1.2, then 1 for every
        // later title, relative to each other.
        return index==0?1.4f:index==1?1.2f:1;
    }
}
