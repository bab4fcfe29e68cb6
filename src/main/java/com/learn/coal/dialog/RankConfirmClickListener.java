/*
 * Dismisses RankSelectDialogFragment without calling its callback, so this button reports no
 * selection, just as cancel does.
 */
package com.learn.coal.dialog;

import android.view.View;

class RankConfirmClickListener implements View.OnClickListener {
    final RankSelectDialogFragment dialogFragment;

    RankConfirmClickListener(RankSelectDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.dismiss();
    }
}
