package com.learn.coal.uiview.actvity;

import com.base.scanlistlibrary.base.PullRefreshListener;

class IntegralRankRefreshListener implements PullRefreshListener {
    final IntegralRankDetaileActivity activity;

    IntegralRankRefreshListener(IntegralRankDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Restarting at page 0 makes the callback replace the list.
        this.activity.pageIndex = 0;
        this.activity.requestRankData();
    }

    @Override
    public void onLoadMore() {
        // The callback steps this back on an empty or failed page.
        this.activity.pageIndex = this.activity.pageIndex + 1;
        this.activity.requestRankData();
    }
}
