/*
 * Stand-in for an axis of MPAndroidChart's chart: the settings the app makes, kept and not drawn.
 */
package com.github.mikephil.charting.components;

/**
 * mTextColor starts at 0 here, while MPAndroidChart's axes start black.
 */
public class AxisBase {
    /** Text colour. */
    public int mTextColor;
    /** Labels drawn. */
    public boolean mDrawLabels = true;
    /** Grid lines drawn. */
    public boolean mDrawGridLines = true;
}
