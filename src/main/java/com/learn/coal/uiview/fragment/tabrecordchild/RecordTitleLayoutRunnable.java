/*
 * Posted by RecordTitleAdapter for each new title, it copies the title's measured width into its
 * layout params width.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class RecordTitleLayoutRunnable implements Runnable {
    final RecordTitleAdapter adapter;

    final SimplePagerTitleView view;

    RecordTitleLayoutRunnable(RecordTitleAdapter adapter, SimplePagerTitleView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: a title measured at 160 pixels gets a layout width of 160.
        layoutParams.width = view.getMeasuredWidth();
    }
}
