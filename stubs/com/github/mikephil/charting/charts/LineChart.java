/*
 * Stand-in for MPAndroidChart's LineChart (a renderer, not served by the registries here): a plain
 * View that keeps its data and settings and draws nothing of them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import k2.a_2;
import k2.c_2;
import k2.i_2;
import l2.g_2;

public class LineChart extends View {

    private final c_2 description = new c_2();
    private final a_2 xAxis = new a_2();
    private final i_2 axisLeft = new i_2();
    private final i_2 axisRight = new i_2();
    private g_2 data;

    public boolean dragEnabled, scaleEnabled, drawGridBackground, pinchZoom;
    /** Widest x range shown at once, and the x the view is moved to. */
    public float visibleXRangeMaximum, viewX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 getDescription() {
        return description;
    }

    public a_2 getXAxis() {
        return xAxis;
    }

    public i_2 getAxisLeft() {
        return axisLeft;
    }

    public i_2 getAxisRight() {
        return axisRight;
    }

    public void setData(g_2 data) {
        this.data = data;
        invalidate();
    }

    public g_2 getLineData() {
        return data;
    }

    /** The data changed. */
    public void f() {
        invalidate();
    }

    /** Moves the view to the given x. */
    public void k(float x) {
        viewX = x;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }
}
