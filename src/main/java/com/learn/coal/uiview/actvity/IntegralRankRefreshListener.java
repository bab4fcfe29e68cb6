package com.learn.coal.uiview.actvity;

import com.base.scanlistlibrary.base.PullRefreshListener;

class IntegralRankRefreshListener implements PullRefreshListener {
    final IntegralRankDetaileActivity activity;

    IntegralRankRefreshListener(IntegralRankDetaileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Restarting at page 0 makes the callback replace the list. It is asked for even while a
        // later page loads; that page's answer is then dropped.
        this.activity.pageIndex = 0;
        this.activity.loading = false;
        this.activity.requestRankData();
    }

    @Override
    public void onLoadMore() {
        // The callback steps this back on an empty or failed page. While a page loads nothing is
        // asked for, so the page stays.
        if (!this.activity.loading) {
            this.activity.pageIndex = this.activity.pageIndex + 1;
            this.activity.requestRankData();
        }
    }
}
