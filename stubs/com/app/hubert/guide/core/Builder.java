// Stands in for NewbieGuide's Builder (com.app.hubert.guide).
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/** Settings of a guide: its label, pages and how often it may show. */
public class Builder {
    final Activity activity;
    final List<GuidePage> pages = new ArrayList<>();
    String label;
    int showCounts = 1;
    boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** The name the shown count is kept under. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** How many times the guide may show for this label. */
    public Builder setShowCounts(int showCounts) {
        this.showCounts = showCounts;
        return this;
    }

    /** True shows the guide every time, whatever the count. */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }
}
