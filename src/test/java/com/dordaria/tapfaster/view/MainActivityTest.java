/*
 * Checks that the menu, opened with the launcher Intent for the package, starts the single game,
 * the duel and the statistics screen from its three buttons.
 */
package com.dordaria.tapfaster.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dordaria.tapfaster.R;

import k6.GameMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreenFromTheLauncher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dordaria.tapfaster");
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        menu.findViewById(R.id.buttonSingleGame).performClick();
        // getNextStartedActivity takes the oldest recorded started Intent off Robolectric's queue,
        // so each check reads the Intent of the click just made.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // The mode travels as the GameMode enum itself, a Serializable extra under game_mode.
        assertEquals(GameMode.SINGLE, next.getSerializableExtra("game_mode"));

        menu.findViewById(R.id.buttonDuelGame).performClick();
        assertEquals(GameMode.DUEL, shadowOf(menu).getNextStartedActivity().getSerializableExtra("game_mode"));

        menu.findViewById(R.id.buttonData).performClick();
        assertEquals(DataActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
