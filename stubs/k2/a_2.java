/*
 * Stand-in for an axis of MPAndroidChart's chart, under the name the
 * app's build calls it: the settings the app makes, kept and not drawn.
 */
package k2;

public class a_2 {
    /** Text colour. */
    public int e;
    /** Labels drawn. */
    public boolean q = true;
    /** Grid lines drawn. */
    public boolean o = true;
    /** Where the labels stand. */
    public int z;
}
