/*
 * Answers a DialogUtils dialog on ProblemActivity: doSure calls the view model's toSubmit, and
 * doCanle does nothing, leaving the quiz as it was.
 */
package com.learn.coal.uiview.actvity;

import library.tools.viewwidget.DialogUtils;

/**
 * Leave dialog of the quiz's back button: confirming submits the paper, cancelling keeps
 * answering.
 */
class ProblemBackButtonCallBack implements DialogUtils.IdialogCallBack {
    final ProblemActivity activity;

    ProblemBackButtonCallBack(ProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doSure() {
        activity.viewModel.toSubmit();
    }

    @Override
    public void doCanle() {
    }
}
