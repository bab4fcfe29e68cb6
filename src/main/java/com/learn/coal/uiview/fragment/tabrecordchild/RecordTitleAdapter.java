/*
 * Supplies the record tab's MagicIndicator navigator with one title per entry in
 * GlobalState.rankList, plus a line indicator. Each title gets a RecordTitleClickListener and is
 * registered in the view model's title list under its index. The indicator is stored in the view
 * model, so click listeners can later relabel titles and resize the line.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.content.Context;
import android.graphics.Color;

import com.learn.coal.R;
import com.learn.coal.model.Rank12Model;

import java.util.List;

import library.app.GlobalState;
import library.tools.viewwidget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class RecordTitleAdapter extends CommonNavigatorAdapter {
    final RecordChildTab tab;

    RecordTitleAdapter(RecordChildTab tab) {
        super();
        this.tab = tab;
    }

    @Override
    public int getCount() {
        return GlobalState.rankList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView view = new ScaleTransitionPagerTitleView(context);
        view.setLines(2);
        view.setSingleLine(false);
        Rank12Model rank12ModelEntity = GlobalState.rankList.get(index);
        List subList = rank12ModelEntity.getSubList();
        // A category with sub-entries is labelled by its first sub-entry; only a null or empty
        // list falls back to the category name.
        if (subList != null && subList.size() > 0) {
            String categoryName = ((Rank12Model.SubListBean) subList.get(0)).getCategoryName();
            // An empty or missing sub-entry name is shown as "*" rather than a blank title.
            if(categoryName == null || categoryName.equals("")) {
                categoryName = "*";
            }
            view.setText(categoryName);

        }
        else {
            view.setText(rank12ModelEntity.getCategoryName());
        }
        // The end icon marks categories with two or more sub-entries; 0 means no drawable.
        int drawableResId = (subList != null && subList.size() > 1 ? R.mipmap.icon_special_type_of_work : 0);

        view.setCompoundDrawablePadding(this.tab.getResources().getDimensionPixelOffset(R.dimen.dimen_5dp));
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
        view.setNormalColor(Color.parseColor("#343434"));
        view.setSelectedColor(Color.parseColor("#4c77ff"));
        view.setTextSize(14);
        view.setOnClickListener(new RecordTitleClickListener(this, subList, index));

        // Deferred with post because the new view is not measured yet, so getMeasuredWidth would
        // return 0 here.
        view.post(new RecordTitleLayoutRunnable(this, view));
        this.tab.viewModel.simplePagerTitleViewList.put(index, view);
        return view;

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
        // Kept in the view model so click listeners can change its line width per tapped title.
        this.tab.viewModel.pagerIndicator = pagerIndicator;
        pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        pagerIndicator.setLineHeight(6);
        pagerIndicator.setLineWidth(this.tab.getResources().getDimensionPixelOffset(R.dimen.dimen_48dp));
        pagerIndicator.setRoundRadius(6);
        pagerIndicator.setBackgroundResource(R.drawable.tk_pagerbg);
        pagerIndicator.setColors(Color.parseColor("#4c77ff"));
        return pagerIndicator;
    }
}
