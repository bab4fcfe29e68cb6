/*
 * Reacts to a tap on a ranking category title built from GlobalState.rankList. It restores the
 * previous title's text, marks categories with several sub-entries with an end icon and gives the
 * tapped one an alternate icon. It then moves the indicator. A category with several sub-entries
 * opens a popup instead of switching the pager.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.R;

import library.app.GlobalState;

class RankingTitleClickListener implements View.OnClickListener {
    final RankingListChildTab tab;
    final int position;

    RankingTitleClickListener(RankingListChildTab tab, int i) {
        this.tab = tab;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The previous title shows its first sub-entry's name when it has any sub-entries,
        // otherwise the category name.
        if (GlobalState.rankList.get(this.tab.viewModel.oldPos).getSubList().size() > 0) {
            this.tab.viewModel.simplePagerTitleViewList.get(this.tab.viewModel.oldPos).setText(GlobalState.rankList.get(this.tab.viewModel.oldPos).getSubList().get(0).getCategoryName());
        }
        else {
            this.tab.viewModel.simplePagerTitleViewList.get(this.tab.viewModel.oldPos).setText(GlobalState.rankList.get(this.tab.viewModel.oldPos).getCategoryName());
        }


        for(int i = 0; i < GlobalState.rankList.size(); ++i) {
            if(GlobalState.rankList.get(i).getSubList().size() > 1) {
                this.tab.viewModel.simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_special_type_of_work, 0);
                continue;
            }
            this.tab.viewModel.simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Overrides the plain icon set just above, so only the tapped multi-entry title shows this
        // variant.
        if(GlobalState.rankList.get(this.position).getSubList().size() > 1) {
            this.tab.viewModel.simplePagerTitleViewList.get(this.position).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_special_type_of_workp, 0);
        }

        // On a tap while selectFirst is set, tapping title 0 of a multi-entry category labels the
        // title at oldPos with category 0's first sub-entry name.
        if(this.tab.selectFirst && this.position == 0 && GlobalState.rankList.get(0).getSubList().size() > 1) {
            this.tab.viewModel.simplePagerTitleViewList.get(this.tab.viewModel.oldPos).setText(GlobalState.rankList.get(0).getSubList().get(0).getCategoryName());
        }

        this.tab.viewModel.index = this.position;
        this.tab.viewModel.pagerIndicator.setLineWidth(this.tab.viewModel.simplePagerTitleViewList.get(this.position).getMeasuredWidth() - 65);
        // While selectFirst is set the bind root keeps its visibility; otherwise it shows only for
        // a multi-entry category.
        if(!this.tab.selectFirst) {
            this.tab.viewModel.bind.root.setVisibility(GlobalState.rankList.get(this.position).getSubList().size() > 1 ? View.VISIBLE : View.GONE);
        }

        this.tab.selectFirst = false;
        this.tab.viewModel.bind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        this.tab.viewModel.bind.indicator.onPageScrolled(this.position, 0f, 0);
        this.tab.viewModel.bind.indicator.onPageSelected(this.position);
        this.tab.viewModel.bind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        // Returns before oldPos and the pager change, so both stay on the previous tab.
        if(GlobalState.rankList.get(this.position).getSubList().size() > 1) {
            this.tab.viewModel.showPopWind();
            return;
        }

        this.tab.viewModel.oldPos = this.position;
        this.tab.viewModel.bind.pager.setCurrentItem(this.position);
    }
}
