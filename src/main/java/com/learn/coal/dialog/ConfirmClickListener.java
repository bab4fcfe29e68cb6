/*
 * Handles the confirm button of CommonDialogFragment by dismissing the dialog first and then
 * calling the callback's onConfirm, only when a callback was supplied.
 */
package com.learn.coal.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final CommonDialogFragment dialogFragment;

    ConfirmClickListener(CommonDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.dismiss();
        if(dialogFragment.callback!=null){
            dialogFragment.callback.onConfirm();
        }
    }
}
