/*
 * Click handler that moves the question pager one page forward with animation, or shows a short
 * toast when it is already on the last page.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import library.tools.ToastUtil;

class ProblemNextClickListener implements View.OnClickListener {
    final ProblemActivity activity;
    ProblemNextClickListener(ProblemActivity problemActivity) {
        activity = problemActivity;
    }
    @Override
    public void onClick(View view) {
        int currItem = activity.viewModel.bind.viewPager.getCurrentItem();
        // With 5 questions, page 3 moves to 4 and page 4 shows the toast; an empty list gives a
        // bound of -1, so it also shows the toast.
        if (currItem < activity.viewModel.list.size() - 1) {
            activity.viewModel.bind.viewPager.setCurrentItem(currItem + 1, true);
        } else {
            ToastUtil.showShort("已是最后一题");
        }

    }
}
