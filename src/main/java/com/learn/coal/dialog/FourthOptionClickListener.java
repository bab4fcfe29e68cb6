/*
 * Sends a tap on the exercise row to RankSelectDialogFragment.selectOption with index 3, which
 * dismisses the dialog and reports the choice.
 */
package com.learn.coal.dialog;

import android.view.View;

class FourthOptionClickListener implements View.OnClickListener {
    final RankSelectDialogFragment dialogFragment;

    FourthOptionClickListener(RankSelectDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.selectOption(3);
    }
}
