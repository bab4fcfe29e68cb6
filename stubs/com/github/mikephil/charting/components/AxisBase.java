// Stands in for MPAndroidChart's AxisBase (com.github.mikephil.charting).
package com.github.mikephil.charting.components;

/**
 * An axis of a chart: range (NaN = from the data), grid colour, number of labels.
 */
public abstract class AxisBase {
    private boolean enabled = true;
    private int gridColor = 0xFFDDDDDD;
    private float minimum = Float.NaN, maximum = Float.NaN;
    private int labelCount = 6;
    private boolean forceLabels;

    /** A disabled axis draws no grid or labels. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    /** Number of labels (and grid lines); force puts them exactly at the range's ends. */
    public void setLabelCount(int count, boolean force) {
        // The count is clamped only from below, at 2; MPAndroidChart's setLabelCount also caps it
        // at 25.
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
