/*
 * Key listener for CommonDialogFragment that returns true for the Back key, so the dialog stays
 * open on both press and release, and returns false for every other key.
 */
package com.learn.coal.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class CommonBackKeyListener implements DialogInterface.OnKeyListener{
    final CommonDialogFragment dialogFragment;

    CommonBackKeyListener(CommonDialogFragment dialogFragment) {
        this.dialogFragment=dialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;	//截获返回事件，不退出DialogFragment
        }
        return false;
    }
}
