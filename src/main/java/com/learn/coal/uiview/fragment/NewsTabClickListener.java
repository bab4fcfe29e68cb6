/*
 * Tap handler for one news tab title: it keeps the index it was built with and moves the owning
 * TabNewFragment's ViewPager to that page.
 */
package com.learn.coal.uiview.fragment;

import android.view.View;

class NewsTabClickListener  implements View.OnClickListener  {
    final NewsTabNavigatorAdapter adapter;
    final int position;
    NewsTabClickListener(NewsTabNavigatorAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewModel.bind.viewPager.setCurrentItem(position);//跳转tab
    }
}
