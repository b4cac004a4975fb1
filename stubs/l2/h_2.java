/*
 * Stand-in for MPAndroidChart's line data set, under the name the app's build calls it: a label,
 * its entries and the style the app sets, which is kept and not drawn.
 */
package l2;

import java.util.ArrayList;
import java.util.List;

import k2.i_2;
import p2.e_2;

public class h_2 implements e_2 {
    public final String label;
    public final List<f_2> entries = new ArrayList<>();

    /** The axis it is plotted against. */
    public i_2.a d = i_2.a.LEFT;
    /** Colours of the line and of the circles. */
    public List<Integer> a_3, z;
    /** Line width, circle radius and value text size. */
    public float x, B, m;
    /** Highlight colour and circle hole colour. */
    public int t, circleHoleColor;
    /** Values drawn. */
    public boolean j = true;

    public h_2(String label) {
        this.label = label;
    }

    /** Sets the circle hole colour. */
    public void H(int color) {
        circleHoleColor = color;
    }

    @Override
    public int L() {
        return entries.size();
    }

    @Override
    public void a(f_2 entry) {
        entries.add(entry);
    }
}
