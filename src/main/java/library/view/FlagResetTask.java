/*
 * Timer task that clears the activity's back-pressed-once flag, so a later back press starts over.
 */
package library.view;

import java.util.TimerTask;

class FlagResetTask extends TimerTask {

    final BaseActivity activity;

    FlagResetTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
