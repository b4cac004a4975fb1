/*
 * Stand-in for MPAndroidChart's chart entry: a point.
 */
package com.github.mikephil.charting.data;

public class Entry {
    /**
     * Public and final here, unlike MPAndroidChart's Entry, which reads and changes x and y
     * through getters and setters.
     */
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
