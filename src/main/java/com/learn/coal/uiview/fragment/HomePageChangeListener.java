/*
 * Relays the home ViewPager's page events to the magic indicator so the tab strip tracks swipes
 * and selection. On every scroll callback it also calls resetHeight(position) on the pager before
 * it forwards the scroll offset.
 */
package com.learn.coal.uiview.fragment;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener  {
    final TabHomeFragment fragment;
    HomePageChangeListener(TabHomeFragment owner){this.fragment=owner;}

    @Override
    public void onPageScrollStateChanged(int state) {
        fragment.viewModel.bind.magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        fragment.viewModel.bind.viewPager.resetHeight(position);
        fragment.viewModel.bind.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.viewModel.bind.magicIndicator.onPageSelected(position);
    }
}
