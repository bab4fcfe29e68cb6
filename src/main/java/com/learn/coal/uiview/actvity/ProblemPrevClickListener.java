/*
 * Click handler that moves the question pager back one page with animation, or shows a short toast
 * when it is already on the first page.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import library.tools.ToastUtil;

class ProblemPrevClickListener implements View.OnClickListener{
    final ProblemActivity activity;
    ProblemPrevClickListener( ProblemActivity problemActivity){
        activity=problemActivity;
    }
    @Override
    public void onClick(View view) {
        int currItem = activity.viewModel.bind.viewPager.getCurrentItem();
        // Position 0 is the first question, so only positions above it can step back; position 3
        // goes to 2.
        if (currItem != 0) {
            activity.viewModel.bind.viewPager.setCurrentItem(currItem - 1, true);
        } else {
            ToastUtil.showShort("已是第一题");
        }


    }
}
