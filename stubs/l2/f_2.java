/*
 * Stand-in for MPAndroidChart's chart entry, under the name the app's build calls it: a point.
 */
package l2;

public class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
