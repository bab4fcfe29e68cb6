/*
 * Reacts to a tap on an integral title. It restores the previously selected title's text, clears
 * the title drawables and hides the bind root. It then moves the indicator and pager to the tapped
 * position, tracking the selection in the tab's view model and selectFirst flag.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.model.IntegralConEntity;

import java.util.List;

import library.tools.commontools.LogUtils;

class RankingIntegralClickListener implements View.OnClickListener {
    final List items;
    final RankingListChildTab tab;
    final int position;

    RankingIntegralClickListener(RankingListChildTab tab, List list, int i) {
        this.tab = tab;
        this.items = list;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        LogUtils.d(" click ");
        // Uses oldPos before it is replaced below, so the previous title gets back its own entry's
        // text.
        this.tab.viewModel.simplePagerTitleViewList.get(this.tab.viewModel.oldPos).setText(((IntegralConEntity) this.items.get(this.tab.viewModel.oldPos)).getIntegralConTitle());
        for(int i = 0; i < this.items.size(); ++i) {
            this.tab.viewModel.simplePagerTitleViewList.get(i).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        }
        if (this.tab.selectFirst && this.position == 0 && this.items.size() > 1) {
            this.tab.viewModel.simplePagerTitleViewList.get(this.tab.viewModel.oldPos).setText(((IntegralConEntity) this.items.get(0)).getIntegralConTitle());
        }
        this.tab.viewModel.index = this.position;
        // The line is 65 pixels narrower than the tapped title, e.g. a 200-pixel title gives a
        // 135-pixel line.
        this.tab.viewModel.pagerIndicator.setLineWidth(this.tab.viewModel.simplePagerTitleViewList.get(this.position).getMeasuredWidth() - 65);
        this.tab.viewModel.bind.root.setVisibility(View.GONE);
        this.tab.selectFirst = false;
        // Replays the callbacks a swipe would send, so the indicator's highlight moves to the
        // tapped title at once.
        this.tab.viewModel.bind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_DRAGGING);
        this.tab.viewModel.bind.indicator.onPageScrolled(this.position, 0f, 0);
        this.tab.viewModel.bind.indicator.onPageSelected(this.position);
        this.tab.viewModel.bind.indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
        this.tab.viewModel.oldPos = this.position;
        this.tab.viewModel.bind.pager.setCurrentItem(this.position);
    }
}
