// Stands in for MPAndroidChart's AxisBase (com.github.mikephil.charting), with its obfuscated setters.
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

    /** setEnabled: a disabled axis draws no grid or labels. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** setGridColor. */
    public void c(int color) {
        gridColor = color;
    }

    /** setAxisMinimum. */
    public void b(float min) {
        minimum = min;
    }

    /** setAxisMaximum. */
    public void a(float max) {
        maximum = max;
    }

    /** Number of labels (and grid lines); force puts them exactly at the range's ends. */
    public void setLabelCount(int count, boolean force) {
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
