// Stands in for NewbieGuide's Controller (com.app.hubert.guide).
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.util.LogUtil;

/**
 * Shows the pages one after another over the activity's content, on a dimmed layer that takes
 * all touches; a click on a page's dismiss view moves to the next page. Shows at most
 * showCounts times per label (counted in SharedPreferences) unless alwaysShow.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private FrameLayout layer;
    private int page;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, 0);
        int shown = prefs.getInt(builder.label, 0);
        if (builder.pages.isEmpty() || layer != null || (!builder.alwaysShow && shown >= builder.showCounts)) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        LogUtil.d("show guide " + builder.label);
        layer = new FrameLayout(builder.activity);
        layer.setBackgroundColor(0xB2000000);
        layer.setClickable(true);
        ((ViewGroup) builder.activity.findViewById(android.R.id.content)).addView(layer,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        page = 0;
        showPage();
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    private void showPage() {
        GuidePage current = builder.pages.get(page);
        layer.removeAllViews();
        LayoutInflater.from(builder.activity).inflate(current.getLayoutRes(), layer, true);
        View.OnClickListener next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (++page < builder.pages.size()) {
                    showPage();
                } else {
                    remove();
                }
            }
        };
        // Only the listed dismiss views move the guide on, and a tap elsewhere on the layer is
        // swallowed; in NewbieGuide a page by default also moves on with a tap anywhere.
        for (int id : current.getDismissViewIds()) {
            View view = layer.findViewById(id);
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
    }
}
