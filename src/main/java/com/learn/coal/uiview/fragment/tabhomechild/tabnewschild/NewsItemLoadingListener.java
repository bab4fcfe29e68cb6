/*
 * Pull-to-refresh callback for NewsItemFragmnet. A refresh fetches again with the fragment's
 * current categoryId, categoryName and sortType, and load-more does nothing.
 */
package com.learn.coal.uiview.fragment.tabhomechild.tabnewschild;

import library.tools.viewwidget.xrecyclerview.XRecyclerView;

class NewsItemLoadingListener
    implements XRecyclerView.LoadingListener
{

    public void onLoadMore()
    {
    }

    public void onRefresh()
    {
        fragment.viewModel.getData(fragment.categoryId, fragment.categoryName, fragment.sortType);
    }

    NewsItemLoadingListener(NewsItemFragmnet fragment)
    {
        this.fragment = fragment;
    }

    final NewsItemFragmnet fragment;
}
