/*
 * Writes debug lines under the tag "coal".
 */
package library.tools.commontools;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtils {
    public static final String TAG = "coal";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
