/*
 * Shows toasts on the activity that AppManager reports as current, throttled by one shared
 * timestamp. Each show method skips silently when there is no current activity. Otherwise it
 * checks whether more than 800 ms have passed since startTime, and only then updates startTime and
 * shows the toast. showToastCallBack also runs an ItoastCallBack when the toast view leaves the
 * window.
 */
package library.tools;

import android.view.View;
import android.widget.Toast;

import library.tools.manager.AppManager;

/**
 * Toast的统一管理类
 */
public class ToastUtil {

    /**
     * startTime is shared by every method here. A toast requested within MIN_INTERVAL_MS (800 ms)
     * of the last shown one is dropped, not queued.
     */
    private static long startTime;
    private static int MIN_INTERVAL_MS = 800;

    /**
     * 短时间显示Toast
     */
    public static void showShort(String message) {
        // Example: after a toast shown at t = 1000, a request at 1500, or at exactly 1800, is
        // dropped, because the test is strictly greater. One at 1801 is shown and becomes the new
        // startTime. startTime starts at 0, so the first request passes.
        if (AppManager.getAppManager().currentActivity() != null) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - startTime > MIN_INTERVAL_MS) {
                startTime = currentTime;
                Toast.makeText(AppManager.getAppManager().currentActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 显示Toast，消失时回调
     */
    public static void showToastCallBack(String message, int len, final ItoastCallBack callBack) {
        // A throttled request, or one made with no current activity, shows nothing, and its
        // callBack never runs.
        if (AppManager.getAppManager().currentActivity() != null) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - startTime > MIN_INTERVAL_MS) {
                startTime = currentTime;
                // len goes straight to Toast.makeText, so Toast.LENGTH_SHORT or Toast.LENGTH_LONG
                // is expected.
                Toast toast = Toast.makeText(AppManager.getAppManager().currentActivity(), message, len);
                toast.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        System.out.println("------onViewAttachedToWindow");
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        // Detaching from the window marks the toast as gone, so the callback runs
                        // after it disappears, not when show() returns.
                        callBack.doCallBack();
                        System.out.println("------onViewDetachedFromWindow");
                    }
                });
                toast.show();
            }
        }
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(String message) {
        if (AppManager.getAppManager().currentActivity() != null) {
            long currentTime = System.currentTimeMillis();
            // The gap counts from when the last toast was shown, not from when it ended, so a long
            // toast still on screen does not hold back a request made more than 800 ms later.
            if (currentTime - startTime > MIN_INTERVAL_MS) {
                startTime = currentTime;
                Toast.makeText(AppManager.getAppManager().currentActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(int message) {
        if (AppManager.getAppManager().currentActivity() != null) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - startTime > MIN_INTERVAL_MS) {
                startTime = currentTime;
                // message is a string resource id here; Toast.makeText resolves it through the
                // current activity's resources.
                Toast.makeText(AppManager.getAppManager().currentActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 短时间显示Toast
     */
    public static void showShort(int message) {
        if (AppManager.getAppManager().currentActivity() != null) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - startTime > MIN_INTERVAL_MS) {
                startTime = currentTime;
                Toast.makeText(AppManager.getAppManager().currentActivity(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Implemented by callers of showToastCallBack; doCallBack is invoked from the toast view's
     * detach listener.
     */
    public interface ItoastCallBack {
        void doCallBack();
    }
}
