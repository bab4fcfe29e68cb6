/*
 * Base for the app's dialog fragments: show passes the call to DialogFragment.show, catches any
 * exception it throws and prints the stack trace instead of propagating it.
 */
package com.learn.coal.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
