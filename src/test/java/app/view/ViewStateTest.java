/*
 * Checks that a ViewState keeps the very view instance it was built with.
 */
package app.view;

import static org.junit.Assert.assertSame;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStateTest {

    /**
     * A real TextView, marked only by StatefulView and built on Robolectric's application context.
     */
    static class StatefulTextView extends TextView implements StatefulView {
        StatefulTextView() {
            super(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void wrapsTheView() {
        StatefulTextView view = new StatefulTextView();
        assertSame(view, new ViewState(view).view);
    }
}
