/*
 * Stand-in for MPAndroidChart's line data.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
    public int valueTextColor;

    /** Sets the colour of the values' text. */
    public void setValueTextColor(int color) {
        // Only stored here; MPAndroidChart's LineData passes this colour on to each of its data
        // sets.
        valueTextColor = color;
    }
}
