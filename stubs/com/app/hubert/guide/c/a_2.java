// Stands in for NewbieGuide's log helper (obfuscated name com.app.hubert.guide.c.a_2).
package com.app.hubert.guide.c;

import android.util.Log;

/** Debug log under the tag "NewbieGuide". */
public final class a_2 {
    private a_2() {
    }

    /** Logs a debug message. */
    public static void a(String message) {
        Log.d("NewbieGuide", message);
    }
}
