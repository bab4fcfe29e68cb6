/*
 * Tests where the app goes first. The splash screen routes on whether a login token is stored in
 * SpManager: without one, tapping skip opens the login screen; with one, letting the five-second
 * countdown run out opens the main screen. The login screen shows the privacy agreement as a
 * dialog at once, and declining it finishes that screen.
 */
package com.learn.coal;

import android.app.Dialog;

import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.uiview.actvity.MainActivity;
import com.learn.coal.uiview.actvity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import library.tools.manager.SpManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash screen's routing and the privacy agreement on the login screen. */
public class StartTest extends AppTestCase {

    @Test
    public void splashSkipWithoutLoginOpensLogin() {
        StartActivity start = start(StartActivity.class, null);
        System.out.println("splash shows: " + texts(start.getWindow().getDecorView()));
        // The skip text routes at once, with no looper time advanced.
        start.viewModel.bind.jumpText.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(start).getComponent().getClassName());
        // The splash screen finishes itself as it routes, so back does not return to it.
        assertTrue(start.isFinishing());
    }

    @Test
    public void splashCountdownWithStoredLoginOpensMain() {
        // The value is arbitrary; what matters is that a token is stored before the splash screen
        // starts.
        SpManager.setLString("token", "stored-token");
        StartActivity start = start(StartActivity.class, null);
        // Five seconds of looper time let the countdown finish with no tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void decliningPrivacyAgreementClosesLoginScreen() {
        LoginActivity login = start(LoginActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agreement dialog is already showing once the login screen has started.
        assertTrue(dialog.isShowing());
        System.out.println("login shows: " + texts(login.getWindow().getDecorView()) + " under " + texts(dialog.getWindow().getDecorView()));
        ((com.learn.coal.dialog.ConfirmDialog) dialog).binding.cancelView.performClick();
        assertTrue(login.isFinishing());
    }
}
