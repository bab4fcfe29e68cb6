/*
 * Click handler that logs the tap and opens BlocSelectActivity through the owning
 * TabHomeFragment's startIntent, building the intent from that fragment's context.
 */
package com.learn.coal.uiview.fragment;

import android.content.Intent;
import android.view.View;

import com.learn.coal.uiview.actvity.BlocSelectActivity;

import library.tools.commontools.LogUtils;

class BlocSelectClickListener implements View.OnClickListener{
    final TabHomeFragment fragment;
    BlocSelectClickListener(TabHomeFragment owner){this.fragment=owner;}
    @Override
    public void onClick(View v) {
        LogUtils.d("点击了切换 ");
        Intent intent = new Intent(fragment.context, BlocSelectActivity.class);
        fragment.startIntent(intent, false);
    }
}
