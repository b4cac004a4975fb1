/*
 * Stand-in for MPAndroidChart's line data set type.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    /** The number of entries. */
    int getEntryCount();

    /** Appends an entry. */
    void addEntry(Entry entry);
}
