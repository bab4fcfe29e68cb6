// Stands in for MPAndroidChart's LineData (obfuscated name com.github.mikephil.charting.data.l).
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The lines a chart shows. */
public class l {
    private final List<m> dataSets;

    public l(m... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<m> getDataSets() {
        return dataSets;
    }
}
