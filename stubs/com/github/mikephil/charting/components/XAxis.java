/*
 * Stand-in for MPAndroidChart's x axis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Where the labels stand. */
    public int mPosition;
}
