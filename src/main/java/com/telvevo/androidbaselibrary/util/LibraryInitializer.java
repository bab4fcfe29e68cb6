/*
 * Keeps the Application in an eagerly built singleton; init is synchronized so two threads cannot
 * both see the field empty, and passing null leaves it unset for a later call.
 */
package com.telvevo.androidbaselibrary.util;

import android.app.Application;

/**
 * One-time set-up of the base library: it keeps the Application for the library's helpers.
 * Later calls change nothing.
 */
public class LibraryInitializer {
    private static final LibraryInitializer instance = new LibraryInitializer();
    private Application application;

    public static LibraryInitializer getInstance() {
        return instance;
    }

    public synchronized void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
