/*
 * Stand-in for the description of MPAndroidChart's chart, under the name the app's build calls it.
 */
package k2;

public class c_2 {
    /** Shown. */
    public boolean a = true;
}
