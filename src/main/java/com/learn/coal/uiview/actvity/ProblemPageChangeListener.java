/*
 * Keeps the question screen in step with the pager. Each time a page is selected it stores the
 * position on the view model and the activity, then refreshes the collection state, the
 * wrong-answer count and the page counter. It also shows or hides the previous and next buttons at
 * the ends, while scroll callbacks are ignored.
 */
package com.learn.coal.uiview.actvity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.learn.coal.adapter.ProblemAdapter;

import library.tools.commontools.LogUtils;

class ProblemPageChangeListener implements ViewPager.OnPageChangeListener {
    final ProblemActivity activity;

    ProblemPageChangeListener(ProblemActivity problemActivity) {
        activity = problemActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int currPos) {
        activity.viewModel.currPos = currPos;
        activity.viewModel.setCollection();
        // The wrong-answer count is read from a static field on ProblemAdapter, so it is shared
        // across adapter instances.
        activity.viewModel.bind.errorCountText.setText("已错" + ProblemAdapter.errorCount + "题");
        // Positions are zero-based, so selecting position 2 of 10 shows "3/10".
        activity.viewModel.bind.pageCountText.setText((currPos + 1) + "/" + activity.viewModel.list.size());
        int pageCount = activity.viewModel.list.size();
        // With only one page the button visibility is left unchanged; otherwise prev is hidden on
        // the first page and next on the last.
        if (pageCount > 1) {
            if (currPos == 0) {
                activity.viewModel.bind.prevButton.setVisibility(View.INVISIBLE);
            } else {
                activity.viewModel.bind.prevButton.setVisibility(View.VISIBLE);
            }
            if (currPos == pageCount - 1) {
                activity.viewModel.bind.nextButton.setVisibility(View.INVISIBLE);
            } else {
                activity.viewModel.bind.nextButton.setVisibility(View.VISIBLE);
            }
        }
        LogUtils.d("lCurrentPostion " + activity.viewModel.getAdpater().getCurrentPostion());
        activity.pageIndex = currPos;
    }
}
