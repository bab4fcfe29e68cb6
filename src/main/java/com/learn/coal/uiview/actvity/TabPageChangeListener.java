/*
 * Relays each of the ViewPager's three page callbacks unchanged to the activity's magic indicator,
 * so the tab strip's highlight and line follow swipes as well as programmatic page changes.
 */
package com.learn.coal.uiview.actvity;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BlocSelectMineActivity activity;

    TabPageChangeListener(BlocSelectMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        activity.viewModel.bind.magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        activity.viewModel.bind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

    }

    @Override
    public void onPageSelected(int position) {
        activity.viewModel.bind.magicIndicator.onPageSelected(position);

    }
}
