/*
 * Confirm-dialog callback for the question screen: doSure submits through the view model's
 * toSubmit, and doCanle leaves everything as it is.
 */
package com.learn.coal.uiview.actvity;

import library.tools.viewwidget.DialogUtils;

class ProblemSubmitDialogCallBack implements DialogUtils.IdialogCallBack{
    final ProblemActivity activity;
    ProblemSubmitDialogCallBack(ProblemActivity problemActivity) {
        activity = problemActivity;
    }

    @Override
    public void doSure() {
        activity.viewModel.toSubmit();
    }

    @Override
    public void doCanle() {

    }

}
