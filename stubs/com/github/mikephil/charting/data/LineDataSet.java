// Stands in for MPAndroidChart's LineDataSet (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The points of one line with its label and colours. */
public class LineDataSet {
    private final List<Entry> values;
    private final String label;
    private boolean drawValues = true;
    private int color = Color.rgb(140, 234, 255), circleColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    /** Whether each point's value is written beside it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** The line's colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** The colour of the point marks. */
    public void setCircleColor(int color) {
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
