/*
 * Stand-in for MPAndroidChart's y axis, under the name the app's build calls it.
 */
package k2;

public class i_2 extends a_2 {

    /** The side whose axis a data set is plotted against. */
    public enum a {
        LEFT, RIGHT
    }
}
