/*
 * Dialog key listener that dismisses the owner's progress dialog when the back key is pressed.
 */
package library.view.callback;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    final HttpRequestListener owner;

    BackKeyDismissListener(HttpRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //返回键关闭进度框
            owner.dialogprogress.dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own back-key handling
        // still runs.
        return false;
    }
}
