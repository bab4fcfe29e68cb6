/*
 * Sends a tap on the topic row to RankSelectDialogFragment.selectOption with index 0, which
 * dismisses the dialog and reports the choice.
 */
package com.learn.coal.dialog;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener {
    final RankSelectDialogFragment dialogFragment;

    FirstOptionClickListener(RankSelectDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.selectOption(0);
    }
}
