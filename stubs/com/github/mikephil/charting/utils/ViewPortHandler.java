// Stands in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** Holds the chart's zoom: its x scale stretches the data wider than the view. */
public class ViewPortHandler {
    private final Matrix touchMatrix = new Matrix();

    /** Takes the zoom of the given matrix; redraws the chart if asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        // This stub does not clamp scale or translation. MPAndroidChart limits the matrix, copies
        // it back into newMatrix and returns that.
        touchMatrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return touchMatrix;
    }

    public Matrix getMatrixTouch() {
        return touchMatrix;
    }

    /** The x scale, at least 1. */
    public float getScaleX() {
        float[] values = new float[9];
        touchMatrix.getValues(values);
        return Math.max(1f, values[Matrix.MSCALE_X]);
    }
}
