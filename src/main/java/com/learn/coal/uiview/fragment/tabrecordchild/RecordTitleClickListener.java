/*
 * Handles a tap on a record category title. It relabels the previously selected title, refreshes
 * every title's end icon and moves the indicator, then opens the popup for a multi-entry category
 * or else switches the view pager. It shares the tab's isReady flag and the view model's oldPos,
 * index and title list with RecordTitleAdapter and RecordChildAutoClickTask.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.R;

import java.util.List;

import library.app.GlobalState;

class RecordTitleClickListener implements View.OnClickListener {
    final RecordTitleAdapter adapter;

    /**
     * The tapped category's sub-entries as captured when the title was built.
     */
    final List subList;

    final int position;

    RecordTitleClickListener(RecordTitleAdapter adapter, List subList, int position) {
        this.adapter = adapter;
        this.subList = subList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The previous title gets its sub-entry's name when its category has exactly one, else
        // the category's own name.
        if (GlobalState.rankList.get(this.adapter.tab.viewModel.oldPos).getSubList().size() != 1) {
            this.adapter.tab.viewModel.simplePagerTitleViewList.get(this.adapter.tab.viewModel.oldPos).setText(GlobalState.rankList.get(this.adapter.tab.viewModel.oldPos).getCategoryName());
        }
        else {
            this.adapter.tab.viewModel.simplePagerTitleViewList.get(this.adapter.tab.viewModel.oldPos).setText(GlobalState.rankList.get(this.adapter.tab.viewModel.oldPos).getSubList().get(0).getCategoryName());
        }


        // Every category with two or more sub-entries gets the plain icon, all others none.
        for(int i = 0; i < GlobalState.rankList.size(); ++i) {
            if(GlobalState.rankList.get(i).getSubList().size() > 1) {
                this.adapter.tab.viewModel.simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_special_type_of_work, 0);
                continue;
            }
            this.adapter.tab.viewModel.simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The tapped title's plain icon is swapped for the alternate one.
        if(this.subList != null && this.subList.size() > 1) {
            this.adapter.tab.viewModel.simplePagerTitleViewList.get(this.position).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_special_type_of_workp, 0);
        }

        // Only on the automatic first click (isReady set) on title 0 with several sub-entries: the
        // title at oldPos shows category 0's first sub-entry name.
        if(this.adapter.tab.isReady && this.position == 0 && GlobalState.rankList.get(0).getSubList().size() > 1) {
            this.adapter.tab.viewModel.simplePagerTitleViewList.get(this.adapter.tab.viewModel.oldPos).setText(GlobalState.rankList.get(0).getSubList().get(0).getCategoryName());
        }

        this.adapter.tab.viewModel.index = this.position;
        this.adapter.tab.viewModel.pagerIndicator.setLineWidth(this.adapter.tab.viewModel.simplePagerTitleViewList.get(this.position).getMeasuredWidth() - 65);
        // The automatic first click leaves the relative layout's visibility alone; a user tap
        // shows it only for a multi-entry category.
        if(!this.adapter.tab.isReady) {
            this.adapter.tab.viewModel.bind.relativeLayout.setVisibility(GlobalState.rankList.get(this.position).getSubList().size() > 1 ? View.VISIBLE : View.GONE);
        }

        // Cleared here so every later tap counts as a user tap.
        this.adapter.tab.isReady = false;
        this.adapter.tab.viewModel.bind.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        this.adapter.tab.viewModel.bind.magicIndicator.onPageScrolled(this.position, 0f, 0);
        this.adapter.tab.viewModel.bind.magicIndicator.onPageSelected(this.position);
        this.adapter.tab.viewModel.bind.magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        // Returns before oldPos is updated, so for a multi-entry category the pager and oldPos
        // stay at the previous tab.
        if(GlobalState.rankList.get(this.position).getSubList().size() > 1) {
            this.adapter.tab.viewModel.showPopWind();
            return;
        }

        this.adapter.tab.viewModel.oldPos = this.position;
        this.adapter.tab.viewModel.bind.viewPager.setCurrentItem(this.position);
    }
}
