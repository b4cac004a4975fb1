/*
 * Stand-in for the description of MPAndroidChart's chart.
 */
package com.github.mikephil.charting.components;

/**
 * Holds no text, unlike MPAndroidChart's Description, which has a default label.
 */
public class Description {
    /** Shown. */
    public boolean mEnabled = true;
}
