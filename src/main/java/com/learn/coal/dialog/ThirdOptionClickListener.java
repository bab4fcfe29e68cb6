/*
 * Sends a tap on the exam row to RankSelectDialogFragment.selectOption with index 2, which
 * dismisses the dialog and reports the choice.
 */
package com.learn.coal.dialog;

import android.view.View;

class ThirdOptionClickListener implements View.OnClickListener {
    final RankSelectDialogFragment dialogFragment;

    ThirdOptionClickListener(RankSelectDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.selectOption(2);
    }
}
