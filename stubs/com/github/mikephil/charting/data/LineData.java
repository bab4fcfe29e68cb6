// Stands in for MPAndroidChart's LineData (com.github.mikephil.charting).
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The lines a chart shows. */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        // The list is fixed-size, so adding a set throws. MPAndroidChart copies the sets into an
        // ArrayList.
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
