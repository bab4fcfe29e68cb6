/*
 * Positive-button handler for the privacy dialog: it closes the dialog, saves acceptance under the
 * activity's privacy key and the current version code under its version key, then shows a
 * confirmation toast.
 */
package library.view;

import android.view.View;
import android.widget.Toast;

import com.learn.coal.R;
import com.learn.coal.dialog.ConfirmDialog;

import library.tools.manager.SpManager;

class ConfirmClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final ConfirmDialog dialog;

    ConfirmClickListener(BaseActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SpManager.setSPBoolean(activity.privacyKey, true);
        SpManager.setSPInt(activity.versionCodeKey, activity.appVersionCode);
        Toast.makeText(activity, activity.getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
    }
}
