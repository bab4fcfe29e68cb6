/*
 * Runnable for a ranking title view that sets its layout params' width to its measured width,
 * fixing the title at that size.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class RankingTitleWidthRunnable implements Runnable {
    final RankingListChildTab tab;
    final SimplePagerTitleView view;

    RankingTitleWidthRunnable(RankingListChildTab tab, SimplePagerTitleView view) {
        this.tab = tab;
        this.view= view;
    }
    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Values are pixels; a title measured at 180 pixels gets a layout width of 180.
        layoutParams.width = view.getMeasuredWidth();

    }
}
