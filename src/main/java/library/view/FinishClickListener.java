/*
 * Click listener that closes the screen by finishing the activity passed to its constructor.
 */
package library.view;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CommonBaseActivity activity;

    FinishClickListener(CommonBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
