/*
 * Stand-in for MPAndroidChart's line data, under the name the app's build calls it.
 */
package l2;

public class g_2 extends d_2 {
    public int valueTextColor;

    /** Sets the colour of the values' text. */
    public void i(int color) {
        valueTextColor = color;
    }
}
