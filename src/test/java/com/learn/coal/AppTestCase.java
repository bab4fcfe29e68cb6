/*
 * Shared set-up and helpers for the Robolectric tests that run the app against a local AppServer.
 * Before each test it starts a fresh server, points ApiUrls at it once, resets the stored and
 * global login state, and uses reflection to clear what Glide and EventBus kept from the last
 * test. After each test it lets the app's pending HTTP calls land and runs the main looper before
 * it stops the server. The helpers drive screens the way a user would, read what they show, and
 * wait on the main looper, because network answers come back on other threads and reach the
 * screens only when that looper runs.
 */
package com.learn.coal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.model.CountModel;
import com.learn.coal.model.UserInfoModel;
import com.learn.coal.uiview.actvity.LoginActivity;
import com.learn.coal.vm.LoginVm;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import library.app.ApiUrls;
import library.app.GlobalState;
import library.tools.ToastUtil;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.BaseActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.AppServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test gets the server replacement with its seed data, on the same
 * local port for the whole run (RxRetrofitClient keeps the address it was built with), and empty
 * stored login and app state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Action of the intent that Robolectric records for a permission request as a started
     * activity; nextStarted skips these.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Zero until the first server has started; later servers are opened on the same port, so the
     * address that RxRetrofitClient holds stays valid.
     */
    private static int port;
    protected static AppServer server;

    @Before
    public void startServerAndClearState() {
        server = new AppServer(port, null);
        server.start();
        if (port == 0) {
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
            // Set only in the first test; webUrl is derived from the base URL with the static/
            // path.
            ApiUrls.baseUrl = server.baseUrl();
            ApiUrls.webUrl = ApiUrls.baseUrl + "static/";
        }
        // Stored and in-memory login data are both reset, so no login from an earlier test reaches
        // this one.
        SpManager.clearLoginInfo();
        SpManager.clearAppInfo();
        SpManager.clearSamePersonInfo();
        GlobalState.token = "";
        GlobalState.userInfo = new UserInfoModel();
        GlobalState.counts = new CountModel();
        GlobalState.newsTypes = null;
        GlobalState.studyTypes = null;
        // Screens from earlier tests leave the app's list without being finished.
        AppManager.getAppManager().activityList.clear();
        // Each test can show a toast at once.
        allowToast();
        try {
            // A fresh Glide: a load whose answer was lost with the last test's looper never ends, and a
            // later load of the same picture would wait on it. The old one is not shut down, as late
            // answers to earlier screens still load through it.
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
            // Screens of earlier tests are never destroyed: they must not answer this test's events.
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            // The keys are copied first because unregister removes entries from the same map,
            // which would break the iteration.
            for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test rather than leaving the old state in place.
            throw new AssertionError(e);
        }
    }

    /** ToastUtil drops a toast shown within 800 ms (wall clock) of the last one: lets the next one show. */
    protected static void allowToast() {
        try {
            Field last = ToastUtil.class.getDeclaredField("startTime");
            last.setAccessible(true);
            // With zero, the time since the last toast is far longer than 800 ms.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() throws Exception {
        // Answers still on their way reach this test's screens rather than the next test's looper.
        Field client = RxRetrofitClient.class.getDeclaredField("mClient");
        Field http = RxRetrofitClient.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        http.setAccessible(true);
        // mClient is null when no request has gone through RxRetrofitClient, and then there is
        // nothing to wait for.
        if (client.get(null) != null) {
            OkHttpClient calls = (OkHttpClient) http.get(client.get(null));
            // Polls the app's own client every 20 ms, for at most 5 s, until no call is running.
            for (long end = System.currentTimeMillis() + 5000; calls.dispatcher().runningCallsCount() > 0
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            // The extra 50 ms gives calls that just ended time to post their callbacks, which idle
            // then runs.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
    }

    /** Logs in through the server's login call and stores what LoginVm stores after a login. */
    protected static void loginByServer(String user) {
        // The body is built by joining strings, so user must contain no quotes or backslashes; the
        // token sent is whatever GlobalState.token holds at that moment.
        JsonObject data = call("POST", "user/app/login", "{\"username\":\"" + user + "\",\"password\":\"abc123\",\"flag\":0}")
                .getAsJsonObject("data");
        GlobalState.token = data.get("token").getAsString();
        GlobalState.userInfo = new Gson().fromJson(data.get("user"), UserInfoModel.class);
        // The user is stored as its raw JSON text, besides the copy parsed into GlobalState.
        SpManager.setLString("userInfo", data.get("user").toString());
        SpManager.setLString("mineId", data.get("mineId").getAsString());
        SpManager.setLString("userId", data.get("userId").getAsString());
        SpManager.setLString("token", GlobalState.token);
    }

    /** Starts the login screen and accepts the privacy agreement if it shows. */
    protected static LoginActivity openLogin() {
        LoginActivity activity = start(LoginActivity.class, null);
        // The latest dialog may belong to an earlier screen or be closed, hence the type and
        // isShowing checks; once the agreement has been accepted, no dialog shows and nothing is
        // tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ConfirmDialog && dialog.isShowing()) {
            ((ConfirmDialog) dialog).binding.sureView.performClick();
        }
        return activity;
    }

    /** Types account and password into a login screen and taps its login button. */
    protected static void logIn(BaseActivity<LoginVm> screen, String user, String password) {
        screen.viewModel.bind.usernameInput.setText(user);
        screen.viewModel.bind.passwordInput.setText(password);
        screen.viewModel.bind.loginButton.performClick();
    }

    /** One call to the server as the logged-in user; the answer's envelope. */
    protected static JsonObject call(String method, String path, String json) {
        // A separate OkHttpClient, so these calls do not go through the app's client and
        // stopServer does not wait for them.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).header("token", GlobalState.token);
        // A null json sends no body, as OkHttp requires for GET; POST needs one.
        request.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        try {
            // Synchronous on the test thread; callers take the data out of the envelope
            // themselves, as loginByServer does.
            return JsonParser.parseString(new OkHttpClient().newCall(request.build()).execute().body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        // Ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                // The looper runs before each check so that answers already posted are applied; a
                // null result counts as false.
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // An exception from the condition becomes an AssertionError named after what was
            // awaited; the timeout failure comes only after the loop.
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup takes the activity through create, start, resume and becoming visible, so its
        // onCreate work is done on return.
        return controller.setup().get();
    }

    /** The oldest screen that the given one started and no test took yet, or null (permission requests are skipped). */
    protected static Intent nextStarted(Activity activity) {
        // Only permission requests are taken off the queue; the intent returned stays queued, so a
        // second call returns it again.
        while (shadowOf(activity).peekNextStartedActivity() != null
                && PERMISSIONS.equals(shadowOf(activity).peekNextStartedActivity().getAction())) {
            shadowOf(activity).getNextStartedActivity();
        }
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Waits for the activity to start a screen of the given class, skipping what it started before. */
    protected static Intent started(Activity activity, Class<?> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            // Each pass takes intents off the queue until one matches; the others are dropped, and
            // an intent without a component never matches.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found[0] = type.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The visible texts of a view tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The word drawn over a button: a shown, laid-out text beside it in its parent that covers its middle, or null. */
    protected static String wordOver(View button) {
        // Assumes the button's parent is a ViewGroup.
        ViewGroup parent = (ViewGroup) button.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View word = parent.getChildAt(i);
            // A zero size rules out views not yet laid out; a button from left 0 to 100 and top 0
            // to 40 has its centre at (50, 20), and Rect.contains leaves out the right and bottom
            // edges.
            if (word instanceof TextView && word.isShown() && word.getWidth() > 0 && word.getHeight() > 0
                    && new Rect(word.getLeft(), word.getTop(), word.getRight(), word.getBottom()).contains(
                    (button.getLeft() + button.getRight()) / 2, (button.getTop() + button.getBottom()) / 2)) {
                return ((TextView) word).getText().toString();
            }
        }
        return null;
    }

    /** The server replacement's stored data, which a test may change (holding the server's lock) before the app asks for it. */
    protected static JsonObject db() {
        try {
            Field f = server.getClass().getDeclaredField("db");
            f.setAccessible(true);
            // This is the server's own object, so changes to it reach the server.
            return (JsonObject) f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The page at position that a FragmentPagerAdapter over pager keeps among host's child fragments, as the system restores it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T pagerPage(Fragment host, ViewPager pager, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
        // page 2 ends in ":2"; the result is null if that page was never created.
        return (T) host.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /**
     * What a pull on the view ends in: the spinner shows and the listener the app set is called
     * (the spinner's own animation, which calls it, runs only when the view is drawn).
     */
    protected static void pullDown(SwipeRefreshLayout view) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The spinner is set first, so the listener sees the refreshing state it would see
            // after a real pull.
            view.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap on the middle of a view, given to its window, so that what is drawn over the view gets it first. */
    protected static void tapThroughWindow(View view) {
        int[] at = new int[2];
        // Window coordinates, because the events are dispatched from the root view.
        view.getLocationInWindow(at);
        long time = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the gesture counts as a tap and not a long press.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A view posts the click it performs on ACTION_UP, so the looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> out) {
        // INVISIBLE and GONE views are both skipped, together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A text wins over a hint; an empty field whose hint is "x" gives "[x]".
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children go in index order, which makes the list depth-first and pre-order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
