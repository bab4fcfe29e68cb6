/*
 * Dialog callback for the question screen: confirming calls the view model's toSubmit, and
 * cancelling does nothing.
 */
package com.learn.coal.uiview.actvity;

import library.tools.viewwidget.DialogUtils;

class ProblemSubmitCallBack implements DialogUtils.IdialogCallBack{
    final ProblemActivity activity;
    ProblemSubmitCallBack(ProblemActivity problemActivity){activity=problemActivity; }

    @Override
    public void doSure() {
        activity.viewModel.toSubmit();
    }

    @Override
    public void doCanle() {
    }

}
