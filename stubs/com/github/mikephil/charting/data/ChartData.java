/*
 * Stand-in for MPAndroidChart's chart data: it holds the data sets and their entries; no bounds are
 * kept, as nothing is drawn.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class ChartData {
    public final List<ILineDataSet> mDataSets = new ArrayList<>();

    /** The data set at index, or null. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** Takes a set's bounds in before it is added: nothing to do without drawing. */
    public void calcMinMax(ILineDataSet set) {
    }

    /** Appends the entry to the first data set. */
    public void addEntry(Entry entry) {
        // Takes no data set index, unlike MPAndroidChart's addEntry: the first set always gets the
        // entry, and the entry is dropped when there is no set.
        if (!mDataSets.isEmpty()) {
            mDataSets.get(0).addEntry(entry);
        }
    }

    /** The data changed: nothing to recompute without drawing. */
    public void notifyDataChanged() {
    }

    /** The number of entries of all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
