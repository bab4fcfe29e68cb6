/*
 * On a swipe-to-refresh gesture, asks AppDataManager to reload news types for the fragment's
 * activity, passing true and a HomeRefreshCallback that ends the refresh.
 */
package com.learn.coal.uiview.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.learn.coal.manager.AppDataManager;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final TabHomeFragment fragment;
    HomeRefreshListener(TabHomeFragment owner){this.fragment=owner;}
    @Override
    public void onRefresh() {
            AppDataManager.getInstance().loadNewsTypes(true,fragment.getActivity(), new HomeRefreshCallback(this));
    }
}
