/*
 * Negative-button handler for the privacy dialog: it closes the dialog, saves a refusal under the
 * activity's privacy key, then finishes the activity.
 */
package library.view;

import android.view.View;

import com.learn.coal.dialog.ConfirmDialog;

import library.tools.manager.SpManager;

class DismissAndExitListener implements View.OnClickListener {
    final BaseActivity activity;
    final ConfirmDialog dialog;

    DismissAndExitListener(BaseActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SpManager.setSPBoolean(activity.privacyKey, false);
        activity.finish();
    }
}
