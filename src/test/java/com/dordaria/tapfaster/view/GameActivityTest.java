/*
 * Robolectric tests of rounds in GameActivity. The main looper's clock is moved by hand, so
 * GameTimer's ticks run when a test asks. Helpers open the activity with or without a mode, play a
 * whole round with set numbers of taps, and read each player's stored clicks back from the
 * database; DataActivityTest uses them too. A shadow of FirebaseAnalytics records the names of
 * logged events so their order can be checked.
 */
package com.dordaria.tapfaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import data.DatabaseHelper;
import k6.GameMode;

/**
 * instrumentedPackages makes Robolectric instrument the Firebase analytics classes; without it,
 * the shadow below would not replace their logEvent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameActivityTest.RecordingAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class GameActivityTest {

    /** Records the events that the app logs. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name);
        }
    }

    @Before
    public void letTheBeepPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        RecordingAnalytics.events.clear();
    }

    static ActivityController<GameActivity> open(GameMode mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        if (mode != null) {
            intent.putExtra("game_mode", mode);
        }
        // setup takes the activity through create, start and resume, and the round is already
        // under way by then.
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    static void seconds(int seconds) {
        // Moves Robolectric's main-looper clock on by the given seconds and runs every posted
        // message that falls due in that time, timer ticks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Plays a whole round, tapping each player's button as often as given. */
    static GameActivity play(GameMode mode, int playerOneTaps, int playerTwoTaps) {
        GameActivity game = open(mode).get();
        // After 3 seconds, the tick with 10 seconds left has enabled the buttons and recorded
        // second 0, so all taps show from second 1 on.
        seconds(3);
        for (int i = 0; i < playerOneTaps; i++) {
            game.playerOneTapButton.performClick();
        }
        for (int i = 0; i < playerTwoTaps; i++) {
            game.playerTwoTapButton.performClick();
        }
        seconds(10);
        return game;
    }

    /** The stored clicks of a player, one a second in order. */
    static List<Integer> stored(long playerId) {
        List<Integer> clicks = new ArrayList<>();
        try (SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
             Cursor cursor = db.rawQuery("SELECT SECOND, CLICK FROM GAME_DETAIL WHERE PLAYER_ID = ? ORDER BY GAME_ID, SECOND",
                     new String[]{String.valueOf(playerId)})) {
            while (cursor.moveToNext()) {
                // Rows come ordered by game and then by second, so SECOND must run from 0 to 10
                // and restart at 0. For example, the row read while 11 clicks are held must be
                // second 0 of the next game.
                assertEquals(clicks.size() % 11, cursor.getInt(0));
                clicks.add(cursor.getInt(1));
            }
        }
        return clicks;
    }

    @Test
    public void singleRoundCountsDownThenCountsTapsAndStoresEachSecond() {
        // A beep longer than a tick is still playing when the next one starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        GameActivity game = open(GameMode.SINGLE).get();
        // The first tick, with 13 seconds left, shows 13 minus 10.
        assertEquals("3", game.playerOneCounter.getText().toString());
        // Calls in a state that a real player refuses put it in its error state.
        shadowOf(game.beepPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        assertFalse(game.playerOneTapButton.isEnabled());
        assertEquals(View.GONE, game.playerTwoFrame.getVisibility());
        // A single game requests only player one's ad; the duel test shows that player two's ad is
        // requested there.
        assertNotNull(game.playerOneAdView.request);
        assertNull(game.playerTwoAdView.request);
        assertEquals(List.of("game_mode"), RecordingAnalytics.events);

        seconds(1);
        // One second in, the beep from the tick at 12 seconds left is still playing, since it
        // lasts 1500 ms.
        assertTrue(game.beepPlayer.isPlaying());
        seconds(2);
        assertTrue(game.playerOneTapButton.isEnabled());
        // At 3 seconds, the tick with 10 seconds left enables the button and shows 10.
        assertEquals("10", game.playerOneCounter.getText().toString());
        game.playerOneTapButton.performClick();
        game.playerOneTapButton.performClick();
        seconds(5);
        game.playerOneTapButton.performClick();
        seconds(5);

        assertFalse(game.playerOneTapButton.isEnabled());
        assertEquals(View.GONE, game.playerOneMainFrame.getVisibility());
        assertEquals(View.VISIBLE, game.playerOneGameOverFrame.getVisibility());
        assertEquals("3", game.playerOneTotalCounter.getText().toString());
        assertEquals(View.VISIBLE, game.playerOneChart.getVisibility());
        assertEquals(11, game.playerOneChart.getLineData().getEntryCount());
        // Two taps come before the tick at 9 seconds left and one before the tick at 4 seconds
        // left. That gives 0, then 2 for seconds 1 to 5, then 3 for seconds 6 to 10.
        assertEquals(List.of(0, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3), stored(1));
        assertEquals(List.of(), stored(2));
    }

    @Test
    public void duelRoundStoresBothPlayers() {
        GameActivity game = play(GameMode.DUEL, 4, 6);
        assertNotNull(game.playerTwoAdView.request);
        assertEquals("6", game.playerTwoTotalCounter.getText().toString());
        // Index 10 is the count at the finish, which equals all the taps.
        assertEquals(4, (int) stored(1).get(10));
        assertEquals(6, (int) stored(2).get(10));
        assertEquals(11, stored(2).size());
    }

    @Test
    public void gameOverOptions() {
        GameActivity game = play(GameMode.DUEL, 1, 1);

        game.playerTwoShareButton.performClick();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        MediaPlayer firstBeep = game.beepPlayer;
        game.playerOneRestoreButton.performClick();
        // Restarting released the first round's beep player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstBeep).getState());
        // The events in order are the opening's game_mode, share from the share button, then
        // restart_game and a new game_mode for the next round.
        assertEquals(List.of("game_mode", "share", "restart_game", "game_mode"), RecordingAnalytics.events);
        assertEquals(View.VISIBLE, game.playerTwoMainFrame.getVisibility());
        assertEquals(View.GONE, game.playerTwoGameOverFrame.getVisibility());
        seconds(13);
        // A full 13-second round adds 11 more rows for player two, 22 over the two games.
        assertEquals(22, stored(2).size());

        game.playerTwoChartButton.performClick();
        assertEquals(DataActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());

        GameActivity other = open(GameMode.SINGLE).get();
        other.playerOneExitButton.performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void leavingTheGameCancelsTheRoundAndComingBackStartsItAgain() {
        ActivityController<GameActivity> controller = open(GameMode.SINGLE);
        controller.pause();
        // While the activity is paused, 13 seconds pass with no beep, no game over and no stored
        // rows, so the round was cancelled.
        seconds(13);
        assertFalse(controller.get().beepPlayer.isPlaying());
        assertEquals(View.VISIBLE, controller.get().playerOneMainFrame.getVisibility());
        assertEquals(List.of(), stored(1));

        controller.resume();
        seconds(13);
        assertEquals(View.VISIBLE, controller.get().playerOneGameOverFrame.getVisibility());
        // Resuming starts a new round from its countdown; 13 seconds later exactly one game, 11
        // rows, is stored.
        assertEquals(11, stored(1).size());
    }

    @Test
    public void withoutModeGoesBackToTheMenu() {
        GameActivity game = open(null).get();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
