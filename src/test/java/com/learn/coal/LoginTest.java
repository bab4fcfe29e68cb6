/*
 * Tests of the login screens against the local server: each starts LoginActivity or
 * LoginStaffActivity, types into their bound fields through logIn, and checks what the app stores
 * in SpManager, which screen it starts next and which toast or dialog it shows. Toast checks rely
 * on allowToast before each toast. Started screens are read from Robolectric's record of started
 * intents, and a test starts them itself when it needs them.
 */
package com.learn.coal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.uiview.actvity.CommonWebView;
import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.uiview.actvity.LoginStaffActivity;
import com.learn.coal.uiview.actvity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import library.app.GlobalState;
import library.tools.manager.SpManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with account or staff number, the mine picker, the privacy agreement and the 401 path. */
public class LoginTest extends AppTestCase {

    /**
     * nextStarted only peeks, so the wait and the assertions read the same intent.
     */
    private static void assertOpensMain(Activity screen, String userId, String mineId) {
        waitFor("main screen", () -> nextStarted(screen) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // A login replaces the login screen instead of staying under main.
        assertTrue(screen.isFinishing());
        assertTrue(SpManager.isLogin());
        assertEquals(userId, SpManager.getLString("userId"));
        assertEquals(mineId, SpManager.getLString("mineId"));
        // The stored user info must agree with the userId stored on its own.
        assertEquals(Long.parseLong(userId), SpManager.getUserInfo().getUserId());
    }

    @Test
    public void rightPasswordStoresLoginAndOpensMain() {
        LoginActivity login = openLogin();
        // The logos come from the server; waiting for one to load shows that images reach the
        // screen from the test server.
        waitFor("partner logos", () -> login.viewModel.bind.imageGrid.getAdapter().getCount() == 3);
        // getView builds a row outside the grid; its first child is the image.
        ImageView logo = (ImageView) ((ViewGroup) login.viewModel.bind.imageGrid.getAdapter()
                .getView(0, null, login.viewModel.bind.imageGrid)).getChildAt(0);
        waitFor("a partner logo", () -> logo.getDrawable() != null);
        logIn(login, "zhangsan", "abc123");
        assertOpensMain(login, "1", "1");
    }

    @Test
    public void staffNumberLoginFromLoginScreen() {
        LoginActivity login = openLogin();
        login.viewModel.bind.loginButton2.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginStaffActivity.class.getName(), intent.getComponent().getClassName());
        LoginStaffActivity staff = start(LoginStaffActivity.class, intent);
        assertEquals("[欢迎登录, [请输入员工号], [请输入员工号密码], 登录, 使用密码登录]",
                texts(staff.getWindow().getDecorView()).subList(0, 5).toString());
        // In the seed, staff number 1002 belongs to user 2 on mine 1.
        logIn(staff, "1002", "abc123");
        assertOpensMain(staff, "2", "1");
        // The letter count is stored after the login itself, so it is awaited on its own.
        waitFor("letter count", () -> !SpManager.getLString("count").isEmpty());
        assertEquals("2", SpManager.getCount().getCount());
    }

    @Test
    public void accountOnSeveralMinesLogsInWithTheChosenMine() {
        LoginActivity login = openLogin();
        // This account belongs to two mines, so the app asks which one before it logs in.
        logIn(login, "13900000004", "abc123");
        View picker = login.viewModel.bind.userSelectLayout;
        waitFor("mine picker", () -> picker.getVisibility() == View.VISIBLE);
        android.support.v7.widget.RecyclerView list = login.viewModel.bind.userSelectList;
        // A RecyclerView creates its rows only during layout; measuring with 0 (unspecified) and a
        // fixed layout make both rows exist.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("[东山煤矿, 西岭煤矿]", texts(list).toString());
        // The second mine gives user 5 on mine 2.
        list.getChildAt(1).findViewById(R.id.userSelectMineName).performClick();
        assertEquals(View.GONE, picker.getVisibility());
        assertOpensMain(login, "5", "2");
    }

    @Test
    public void rejectedInputIsNotSentAndWrongPasswordShowsTheServerMessage() {
        LoginActivity login = openLogin();
        // Each case is account, password and expected toast; only the last one passes the screen's
        // own checks and is answered by the server.
        String[][] cases = {{"", "abc123", "请输入账号"}, {"zhangsan", "", "请输入密码"},
                {"zhangsan", "abc 12", "密码格式不正确"}, {"zhangsan", "abc124", "用户名或密码错误"}};
        for (String[] c : cases) {
            allowToast(); // ToastUtil drops a toast that comes within 800 ms of the last one
            // Counted before each attempt: only the case that reaches the server adds a dialog,
            // while rejections on the screen add none.
            int dialogs = ShadowDialog.getShownDialogs().size();
            logIn(login, c[0], c[1]);
            waitFor(c[2], () -> c[2].equals(ShadowToast.getTextOfLatestToast()));
            // The assertion message is the case's toast, so a failure names the case.
            assertEquals(c[2], c[0].equals("zhangsan") && c[1].equals("abc124") ? dialogs + 1 : dialogs,
                    ShadowDialog.getShownDialogs().size());
        }
        assertFalse(SpManager.isLogin());
        // No case started another screen.
        assertNull(nextStarted(login));
        allowToast();
        // The staff screen checks its own empty field and shows its own message.
        logIn(start(LoginStaffActivity.class, null), "", "abc123");
        assertEquals("请输入员工号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithTheServerDownShowsTheFailure() {
        LoginActivity login = openLogin();
        waitFor("partner logos", () -> login.viewModel.bind.imageGrid.getAdapter().getCount() == 3);
        // Stopped after the logos have loaded, so only the login request meets the closed port.
        server.stop();
        logIn(login, "zhangsan", "abc123");
        // Any toast counts, as its text comes from the network failure.
        waitFor("the failure shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(SpManager.isLogin());
    }

    @Test
    public void staffScreenReturnsToPasswordLoginAndBackTwiceLeaves() {
        LoginActivity login = openLogin();
        LoginStaffActivity staff = start(LoginStaffActivity.class, null);
        // The second button takes the staff screen back to the password login still beneath it.
        staff.viewModel.bind.loginButton2.performClick();
        assertTrue(staff.isFinishing());
        assertFalse(login.isFinishing());
        staff = start(LoginStaffActivity.class, null);
        allowToast();
        // The first back press only warns; the second closes the staff screen and the login screen
        // beneath it.
        staff.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(staff.isFinishing());
        staff.onBackPressed();
        assertTrue(staff.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void privacyLinksOpenTheServedAgreementAndAcceptingIsRemembered() throws Exception {
        // Started directly, not through openLogin, so the agreement dialog stays open.
        LoginActivity login = start(LoginActivity.class, null);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        TextView info = dialog.binding.infoView;
        // Each of the two links in the agreement text must open the web screen.
        ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        Intent intent = null;
        for (ClickableSpan link : links) {
            link.onClick(info);
            intent = shadowOf(login).getNextStartedActivity();
            assertEquals(CommonWebView.class.getName(), intent.getComponent().getClassName());
        }
        // Only the last link's page is loaded.
        CommonWebView page = start(CommonWebView.class, intent);
        // The URL the web view loaded is fetched for real from the test server.
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(page.viewModel.bind.webView).getLastLoadedUrl()).openConnection();
        assertEquals(200, http.getResponseCode());
        // The "\\A" delimiter makes next return the whole stream.
        try (InputStream in = http.getInputStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("隐私政策"));
        }
        dialog.binding.sureView.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());
        // A second login screen, opened after the agreement was accepted.
        start(LoginActivity.class, null);
        // The last ConfirmDialog shown is still the first one, so no new agreement dialog
        // appeared.
        assertEquals(dialog, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConfirmDialog).reduce((a, b) -> b).get());
    }

    /** A text toast with its view, as Toast.makeText gives under targetSdk 28 (Robolectric's has none). */
    @Implements(Toast.class)
    public static class TextToastShadow extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Robolectric's toast, with a TextView added as its view.
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView view = new TextView(context);
            view.setText(text);
            toast.setView(view);
            return toast;
        }
    }

    @Test
    @Config(shadows = TextToastShadow.class)
    public void expiredTokenClearsLoginAndBringsBackLoginScreen() {
        // An expired token in both storage and memory makes main's requests meet the 401 path.
        SpManager.setLString("token", "expired");
        GlobalState.token = "expired";
        allowToast();
        MainActivity main = start(MainActivity.class, null);
        waitFor("expiry toast", () -> "当前账户已过期/在别处登录，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The login is already cleared while the toast is still showing.
        assertFalse(SpManager.isLogin());
        // The toast window comes and goes (Robolectric shows no toast window).
        View toast = ShadowToast.getLatestToast().getView();
        ((ViewGroup) main.getWindow().getDecorView()).addView(toast);
        ((ViewGroup) main.getWindow().getDecorView()).removeView(toast);
        // Only after the toast view has come and gone is the login screen expected among the
        // started screens.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
