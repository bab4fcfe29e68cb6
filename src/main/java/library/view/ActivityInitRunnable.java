/*
 * Runnable that, when run, calls initListeners on the activity it was built with.
 */
package library.view;

class ActivityInitRunnable implements Runnable {
    final CommonBaseActivity activity;

    ActivityInitRunnable(CommonBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initListeners();
    }
}
