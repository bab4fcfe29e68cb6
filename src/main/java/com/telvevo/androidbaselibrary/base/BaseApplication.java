/*
 * Application subclass that, on creation, keeps itself in a static field and then runs the
 * activity lifecycle setup followed by the library initializer, in that order.
 */
package com.telvevo.androidbaselibrary.base;

import android.app.Application;
import android.content.Context;

import com.telvevo.androidbaselibrary.util.LibraryInitializer;
import com.telvevo.androidbaselibrary.activity.ActivityLifecycle;

public class BaseApplication extends Application {
    private static Context instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActivityLifecycle.init(this);
        LibraryInitializer.getInstance().init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
