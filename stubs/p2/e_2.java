/*
 * Stand-in for MPAndroidChart's data set type, under the name the app's build calls it.
 */
package p2;

import l2.f_2;

public interface e_2 {
    /** The number of entries. */
    int L();

    /** Appends an entry. */
    void a(f_2 entry);
}
