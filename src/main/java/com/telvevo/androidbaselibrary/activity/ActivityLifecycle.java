/*
 * Mirrors activity lifecycles into the AppManager singleton once init has registered it on the
 * Application. Created and resumed activities are passed to addActivity, and destroyed ones to
 * removeActivity. The other four callbacks are empty.
 */
package com.telvevo.androidbaselibrary.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import library.tools.manager.AppManager;

/**
 * Keeps AppManager's activity list in step with every activity of the app: added when created,
 * moved to the top when resumed, removed when destroyed.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Each call registers a new instance, so calling it twice would make every lifecycle event
     * reach AppManager twice.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycle());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume, so addActivity also receives activities it already got in
        // onActivityCreated.
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.getAppManager().removeActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
