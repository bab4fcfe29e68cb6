/*
 * Asks for runtime permissions in two halves that share static state. requestPermissionsResult
 * drops those already granted and answers at once when nothing is missing; otherwise it records
 * the request code and listener before asking. onRequestPermissionsResult, fed by the activity,
 * matches the code and informs that listener once. Only one request is pending at a time, so a
 * second request before the answer replaces the first listener.
 */
package library.tools;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks only for the missing ones and reports the outcome to one listener.
 * The activity must forward onRequestPermissionsResult here.
 */
public class MPermissionUtils {
    /**
     * Code and listener of the one request awaiting an answer; -1 and null when none is pending.
     */
    private static int pendingRequestCode = -1;
    private static OnPermissionListener pendingListener;

    /**
     * Requests the permissions not yet granted; with none missing the listener hears of the grant
     * at once.
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        pendingRequestCode = requestCode;
        pendingListener = listener;
        // Only the missing permissions are asked for, so grantResults later covers just these.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Granted only when every requested permission was granted.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != pendingRequestCode || pendingListener == null) {
            return;
        }
        OnPermissionListener listener = pendingListener;
        // Cleared before the listener runs, so a listener that starts a new request keeps its new
        // pending state, and a repeated result for the same code is ignored.
        pendingListener = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        listener.onPermissionGranted();
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
