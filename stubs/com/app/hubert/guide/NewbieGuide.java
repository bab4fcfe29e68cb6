// Stands in for NewbieGuide's entry point (com.app.hubert.guide).
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Starts setting up a guide shown over an activity. */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
