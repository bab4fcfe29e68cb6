/*
 * Drives paging for the vote goods list: each pull callback sets refreshing, adjusts page and
 * reloads through the fragment's loadItems.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import com.base.scanlistlibrary.base.PullRefreshListener;

class VoteGoodItemPagingListener implements PullRefreshListener {
    final VoteGoodItemFragment fragment;

    VoteGoodItemPagingListener(VoteGoodItemFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        this.fragment.refreshing = true;
        // Load more moves on by one page, e.g. from 3 to 4, before loadItems runs.
        ++this.fragment.page;
        this.fragment.loadItems();
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshing = true;
        // A refresh always restarts from page 1, whatever page load-more had reached.
        this.fragment.page = 1;
        this.fragment.loadItems();
    }
}
