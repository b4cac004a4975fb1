/*
 * Stand-in for MPAndroidChart's chart data, under the name the app's build calls it: it holds the
 * data sets and their entries; no bounds are kept, as nothing is drawn.
 */
package l2;

import java.util.ArrayList;
import java.util.List;

import p2.e_2;

public class d_2 {
    public final List<e_2> i = new ArrayList<>();

    /** The data set at index, or null. */
    public e_2 d(int index) {
        return index >= 0 && index < i.size() ? i.get(index) : null;
    }

    /** Takes a set's bounds in before it is added: nothing to do without drawing. */
    public void c(e_2 set) {
    }

    /** Appends the entry to the first data set. */
    public void a(f_2 entry) {
        if (!i.isEmpty()) {
            i.get(0).a(entry);
        }
    }

    /** The data changed: nothing to recompute without drawing. */
    public void b() {
    }

    /** The number of entries of all data sets. */
    public int f() {
        int count = 0;
        for (e_2 set : i) {
            count += set.L();
        }
        return count;
    }
}
