/*
 * Each tab title gets one of these holding its position; a click moves the ViewPager of the
 * adapter's activity to that index.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabNavigatorAdapter navigatorAdapter;
    final int index;

    TabClickListener(TabNavigatorAdapter navigatorAdapter, int index) {
        this.navigatorAdapter = navigatorAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        navigatorAdapter.activity.viewModel.bind.viewPager.setCurrentItem(index);
    }
}
