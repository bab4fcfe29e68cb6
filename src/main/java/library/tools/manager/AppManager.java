/*
 * Keeps one shared, ordered list of the live activities, so any code can reach the foreground
 * activity or close them all.
 */
package library.tools.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities, oldest first and without duplicates; the last one is the current
 * activity. ActivityLifecycle and BaseActivity keep it up to date.
 */
public class AppManager {
    /**
     * Created eagerly with the class, so getAppManager never returns null.
     */
    private static final AppManager instance = new AppManager();
    public final List<Activity> activityList = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * Adds the activity, or moves it to the top if it is already listed.
     */
    public void addActivity(Activity activity) {
        // Removing first keeps the list free of duplicates and puts a resumed activity at the end.
        activityList.remove(activity);
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * The most recent live activity, or null when there is none.
     */
    public Activity currentActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    /**
     * Finishes every listed activity and empties the list.
     */
    public void finishAllActivity() {
        // Loops over a copy so the list may change while activities finish; clear then empties it
        // even before their destroy callbacks run.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
