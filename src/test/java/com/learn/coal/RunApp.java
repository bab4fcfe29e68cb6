/*
 * Builds each screen with Robolectric from the class its intent names: first the launch intent the
 * package manager gives, then whatever that screen started. Time passes only when the main looper
 * is told to advance. The output is printed and not checked, except that the splash screen must
 * have started some activity within its five seconds.
 */
package com.learn.coal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the server replacement and the app at the manifest's launcher
 * activity, lets the splash screen run, and prints what the screen then shows. Not part of the
 * test run (its name does not end in Test): run it with -Dtest=RunApp.
 */
public class RunApp extends AppTestCase {

    @Test
    public void run() {
        // The activity run is whichever one the manifest marks as launcher, not a class fixed in
        // this test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // their texts are read.
        Activity splash = Robolectric.buildActivity(launcherClass(launch), launch).setup().get();
        System.out.println("server: " + server.baseUrl());
        System.out.println(splash.getClass().getSimpleName() + " shows: " + texts(splash.getWindow().getDecorView()));
        // Runs every main-thread task due within the next five seconds of looper time; a splash
        // delay longer than that leaves next null and fails the assertion below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = nextStarted(splash);
        assertNotNull("the splash screen opened nothing", next);
        Activity screen = Robolectric.buildActivity(launcherClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println(screen.getClass().getSimpleName() + " shows: " + texts(screen.getWindow().getDecorView()));
        // Only the latest dialog is looked at, and it is printed only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("over it a dialog shows: " + texts(dialog.getWindow().getDecorView()));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) {
        try {
            // The unchecked cast only satisfies the compiler; a class that cannot be found becomes
            // an AssertionError, so run() need not declare the checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
