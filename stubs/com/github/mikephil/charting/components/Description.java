// Stands in for MPAndroidChart's Description (com.github.mikephil.charting).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Text drawn in the chart's bottom right corner. */
public class Description {
    private String text = "Description Label";
    private int textColor = Color.BLACK;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
