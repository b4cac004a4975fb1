/*
 * Stand-in for MPAndroidChart's line data set: a label, its entries and the style the app sets,
 * which is kept and not drawn.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet implements ILineDataSet {
    public final String label;
    public final List<Entry> entries = new ArrayList<>();

    /** The axis it is plotted against. */
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    /** Colours of the line and of the circles. */
    public List<Integer> mColors, mCircleColors;
    /** Line width, circle radius and value text size. */
    public float mLineWidth, mCircleRadius, mValueTextSize;
    /** Highlight colour and colour of the values' text. */
    public int mHighLightColor, valueTextColor;
    /** Values drawn. */
    public boolean mDrawValues = true;

    /**
     * Takes only a label and starts empty, unlike MPAndroidChart, whose constructor also takes the
     * entries.
     */
    public LineDataSet(String label) {
        this.label = label;
    }

    /** Sets the colour of the values' text. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public void addEntry(Entry entry) {
        // Only appends, even null; MPAndroidChart refuses null, updates min and max, and returns a
        // boolean.
        entries.add(entry);
    }
}
