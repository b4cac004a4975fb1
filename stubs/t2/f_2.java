/*
 * Stand-in for MPAndroidChart's utilities, under the name the app's build calls them.
 */
package t2;

import android.content.res.Resources;

public final class f_2 {

    private f_2() {
    }

    /** Density-independent pixels to pixels. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
