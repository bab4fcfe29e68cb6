/*
 * Tap handler for one home tab title: it keeps the index it was built with and moves the owning
 * TabHomeFragment's ViewPager to that page.
 */
package com.learn.coal.uiview.fragment;

import android.view.View;

class TabTitleClickListener implements View.OnClickListener  {
    final HomeTabNavigatorAdapter adapter;
    final int position;
    TabTitleClickListener(HomeTabNavigatorAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewModel.bind.viewPager.setCurrentItem(position);//跳转tab
    }
}
