// Stands in for MPAndroidChart's Entry (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

/** One point of a chart. */
public class Entry {
    /**
     * Final here; MPAndroidChart's Entry has setX and setY.
     */
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
