/*
 * onCreate publishes the instance before super.onCreate, copies the display metrics into
 * ScreenSize and GlobalState and reloads the saved user and count through SpManager. The push
 * alias is derived from GlobalState.userInfo alone. The cached thread pool creates threads on
 * demand and reuses idle ones.
 */
package library.app;

import android.util.DisplayMetrics;

import com.telvevo.androidbaselibrary.base.BaseApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import library.tools.commontools.LogUtils;
import library.tools.manager.SpManager;

/**
 * The Application. SpManager opens its preferences through getInstance(), so the instance is set
 * before anything else runs. At start-up it records the screen size and restores the stored user
 * and letter count into GlobalState (MainActivity can open straight from the splash with no login
 * in this process). execute runs work off the main thread.
 */
public class AppContext extends BaseApplication {
    private static AppContext instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Alias the push service addresses this device by: the logged-in user's id, or null.
     */
    public String pushAlias;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Width goes to both ScreenSize and GlobalState; the height goes to GlobalState only.
        ScreenSize.width = GlobalState.screenWidth = dm.widthPixels;
        GlobalState.screenHeight = dm.heightPixels;
        GlobalState.userInfo = SpManager.getUserInfo();
        try {
            GlobalState.counts = SpManager.getCount();
        } catch (RuntimeException e) {
            // An unreadable stored count keeps the empty default.
            LogUtils.d("stored count unreadable: " + e);
        }
    }

    /**
     * Binds the push alias to the user in GlobalState.userInfo, or clears it for an empty user.
     */
    public void updatePushAlias() {
        // A null user and a user id of 0 both count as no user: id 42 gives the alias "42", and id
        // 0 gives null.
        long userId = GlobalState.userInfo == null ? 0 : GlobalState.userInfo.getUserId();
        pushAlias = userId != 0 ? String.valueOf(userId) : null;
        LogUtils.d("push alias: " + pushAlias);
    }

    /**
     * Runs after a login has set GlobalState.userInfo.
     */
    public void onLogin() {
        updatePushAlias();
    }

    /**
     * Runs the task on a background thread.
     */
    public void execute(Runnable task) {
        // The cached pool starts a new thread when none is idle, so tasks may run at the same time
        // and in no fixed order.
        executor.execute(task);
    }
}
