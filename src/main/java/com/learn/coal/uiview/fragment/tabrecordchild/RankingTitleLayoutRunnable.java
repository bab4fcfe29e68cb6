/*
 * Posted against a pager title view, it pins the view's layout width to the width the view was
 * last measured at.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class RankingTitleLayoutRunnable implements Runnable {
    final RankingListChildTab tab;
    final SimplePagerTitleView view;

    RankingTitleLayoutRunnable(RankingListChildTab tab, SimplePagerTitleView view) {
        this.tab = tab;
        this.view = view;
    }
    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // getMeasuredWidth gives 0 if the view has not been measured yet.
        layoutParams.width = view.getMeasuredWidth();
    }
}
