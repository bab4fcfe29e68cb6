// Stands in for MPAndroidChart's LineDataSet (obfuscated name com.github.mikephil.charting.data.m).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The points of one line with its label and colours. */
public class m {
    private final List<Entry> values;
    private final String label;
    private boolean drawValues = true;
    private int color = Color.rgb(140, 234, 255), circleColor = Color.rgb(140, 234, 255);

    public m(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    /** setDrawValues: whether each point's value is written beside it. */
    public void a(boolean enabled) {
        drawValues = enabled;
    }

    /** setColor: the line's colour. */
    public void g(int color) {
        this.color = color;
    }

    /** setCircleColor: the colour of the point marks. */
    public void f(int color) {
        circleColor = color;
    }

    public List<Entry> getValues() {
        return values;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }
}
