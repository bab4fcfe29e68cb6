package com.base.scanlistlibrary.base;

/**
 *
 * pull refresh listener
 */
public interface PullRefreshListener {

    /**
     * refresh data
     */
    void onRefresh();

    /**
     * load more data
     */
    void onLoadMore();

}
