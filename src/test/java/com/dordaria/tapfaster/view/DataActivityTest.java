/*
 * Tests the statistics screens end to end. Real rounds are played through GameActivityTest so that
 * games reach the database. The test then checks DataActivity's top-score order, the detail screen
 * a tap opens, sharing and leaving, and how the detail screen handles a missing game.
 */
package com.dordaria.tapfaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.dordaria.tapfaster.R;

import k6.GameMode;
import model.SummaryGame;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {

    @Before
    public void letTheBeepPlay() {
        // Robolectric's fake media player needs details for every source it is given. Here each
        // source lasts 150 ms and prepares at once, so the countdown beeps can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    static String clicksOfRow(RecyclerView list, int row) {
        // Reads the row's child view, so this works only for rows already laid out on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.txtViewClicks)).getText().toString();
    }

    @Test
    public void topScoresHighestFirstAndATapOpensTheDetail() {
        // Three scores are stored: 3 and 7 from the duel and 5 from the single game. The list must
        // order them 7, 5, 3 across games and players.
        GameActivityTest.play(GameMode.DUEL, 3, 7);
        GameActivityTest.play(GameMode.SINGLE, 5, 0);
        DataActivity data = Robolectric.buildActivity(DataActivity.class).setup().get();

        assertEquals(3, data.recyclerView.getAdapter().getItemCount());
        assertEquals("7", clicksOfRow(data.recyclerView, 0));
        assertEquals("5", clicksOfRow(data.recyclerView, 1));
        assertEquals("3", clicksOfRow(data.recyclerView, 2));

        data.recyclerView.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(data).getNextStartedActivity();
        // The tapped top row is player two of the duel, handed on as a SummaryGame under
        // summary_game.
        SummaryGame game = (SummaryGame) detailIntent.getSerializableExtra("summary_game");
        assertEquals(2L, (long) game.playerId);
        assertEquals(7, game.click);

        DataDetailActivity detail = Robolectric.buildActivity(DataDetailActivity.class, detailIntent).setup().get();
        assertEquals("7", detail.totalCounterView.getText().toString());
        assertEquals(game.dateCreated, detail.dateView.getText().toString());
        // 11 chart points, one for each of seconds 0 to 10.
        assertEquals(11, detail.lineChart.getLineData().getEntryCount());

        detail.shareButton.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        detail.exitButton.performClick();
        assertTrue(detail.isFinishing());

        data.findViewById(R.id.floatingActionButtonPlay).performClick();
        Intent menu = shadowOf(data).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        // Exactly these flags, so the menu starts in a fresh task with the earlier screens
        // cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, menu.getFlags());
        assertTrue(data.isFinishing());
    }

    @Test
    public void detailWithoutItsGameGoesBackToTheMenu() {
        // When started without a game, the detail screen sends the user to the menu and finishes.
        DataDetailActivity detail = Robolectric.buildActivity(DataDetailActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }
}
