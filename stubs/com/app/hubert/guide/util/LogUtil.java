// Stands in for NewbieGuide's log helper, com.app.hubert.guide.util.LogUtil.
package com.app.hubert.guide.util;

import android.util.Log;

/** Debug log under the tag "NewbieGuide". */
public final class LogUtil {
    private LogUtil() {
    }

    /** Logs a debug message. */
    public static void d(String message) {
        Log.d("NewbieGuide", message);
    }
}
