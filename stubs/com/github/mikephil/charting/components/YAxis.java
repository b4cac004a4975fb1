/*
 * Stand-in for MPAndroidChart's y axis.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The side whose axis a data set is plotted against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
