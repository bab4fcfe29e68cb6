/*
 * Sends a tap on the news row to RankSelectDialogFragment.selectOption with index 1, which
 * dismisses the dialog and reports the choice.
 */
package com.learn.coal.dialog;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener {
    final RankSelectDialogFragment dialogFragment;

    SecondOptionClickListener(RankSelectDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.selectOption(1);
    }
}
