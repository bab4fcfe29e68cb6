/*
 * Tap handler for one party tab title: it holds the index it was built with and moves the owning
 * TabPartyFragment's ViewPager to that page.
 */
package com.learn.coal.uiview.fragment;

import android.view.View;

class PartyTabClickListener implements View.OnClickListener{
    final PartyTabNavigatorAdapter adapter;
    final int position;
    PartyTabClickListener(PartyTabNavigatorAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        adapter.fragment.viewModel.bind.viewPager.setCurrentItem(position);//跳转tab
    }
}
