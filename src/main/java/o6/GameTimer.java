/*
 * Runs a whole round from a single CountDownTimer that ticks every second. The first three ticks
 * show the countdown, and the tick with ten seconds left enables the tap buttons. Every round
 * tick, and then the finish, appends each player's running count to the activity's lists and
 * charts. All of this state lives in GameActivity's public fields, which the timer reads and
 * writes directly. onFinish stores a GAME row and then stores the per-second clicks of each player
 * under that row's id.
 */
package o6;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dordaria.tapfaster.view.GameActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import data.DatabaseHelper;
import k6.GameMode;

/**
 * A round of {@link GameActivity}: a countdown of {@link #START_SECONDS} seconds with a beep each,
 * then {@link #ROUND_SECONDS} seconds of tapping, in which each player's count is recorded and
 * plotted every second, from second 0 to the last. At the end the game-over frames show and the
 * game is stored.
 */
public class GameTimer extends CountDownTimer {

    public static final int START_SECONDS = 3;
    public static final int ROUND_SECONDS = 10;

    private final GameActivity activity;

    public GameTimer(GameActivity activity) {
        // The timer lasts 13000 ms with a tick every 1000 ms: the ticks at 13, 12 and 11 seconds
        // left count down 3, 2 and 1, and the later ticks belong to the round.
        super((START_SECONDS + ROUND_SECONDS) * 1000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks come a few ms late, so the seconds left are rounded up.
        long secondsLeft = (millisUntilFinished + 999) / 1000;
        // With 9996 ms left, (9996 + 999) / 1000 gives 10; plain division would give 9, skip the
        // case below and never enable the buttons.
        if (secondsLeft > ROUND_SECONDS) {
            GameActivity.showCounter(activity, secondsLeft - ROUND_SECONDS, true);
            return;
        }
        // Only the first round tick enables the buttons, but every round tick records, so second 0
        // holds the counts at the moment tapping opens.
        if (secondsLeft == ROUND_SECONDS) {
            enableTapButtons(true);
        }
        GameActivity.showCounter(activity, secondsLeft, false);
        recordSecond();
    }

    @Override
    public void onFinish() {
        activity.gameTimer = null;
        // The finish adds the count for second 10 after the ticks' seconds 0 to 9, which gives 11
        // entries per player.
        recordSecond();
        enableTapButtons(false);
        showGameOver(activity.playerOneMainFrame, activity.playerOneGameOverFrame, activity.playerOneTotalCounter,
                activity.playerOneChart, activity.playerOneCount);
        if (isDuel()) {
            showGameOver(activity.playerTwoMainFrame, activity.playerTwoGameOverFrame, activity.playerTwoTotalCounter,
                    activity.playerTwoChart, activity.playerTwoCount);
        }

        long gameId = saveGame();
        // Player one is stored as id 1 and, only in a duel, player two as id 2, both under the id
        // of the new game.
        activity.saveClickDetails(gameId, 1L, activity.playerOneClicks);
        if (isDuel()) {
            activity.saveClickDetails(gameId, 2L, activity.playerTwoClicks);
        }
    }

    private boolean isDuel() {
        // The constant comes first, so a null mode gives false and is treated as a single game.
        return GameMode.DUEL.equals(activity.gameMode);
    }

    /**
     * Appends each player's count to its list and its chart.
     */
    @SuppressWarnings("unchecked")
    private void recordSecond() {
        // Each entry is the running total so far, so index i is the count at second i of the
        // round.
        activity.playerOneClicks.add(activity.playerOneCount);
        activity.addChartPoint(activity.playerOneChart, activity.playerOneCount);
        if (isDuel()) {
            activity.playerTwoClicks.add(activity.playerTwoCount);
            activity.addChartPoint(activity.playerTwoChart, activity.playerTwoCount);
        }
    }

    private void enableTapButtons(boolean enabled) {
        activity.playerOneTapButton.setEnabled(enabled);
        // The buttons are made visible on every call, enabled or not, so they stay shown after the
        // round ends.
        activity.playerOneTapButton.setVisibility(View.VISIBLE);
        if (isDuel()) {
            activity.playerTwoTapButton.setEnabled(enabled);
            activity.playerTwoTapButton.setVisibility(View.VISIBLE);
        }
    }

    private static void showGameOver(View mainFrame, View gameOverFrame, TextView totalCounter, View chart, int count) {
        mainFrame.setVisibility(View.GONE);
        gameOverFrame.setVisibility(View.VISIBLE);
        totalCounter.setText(String.valueOf(count));
        chart.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the GAME row with its date.
     *
     * @return its id, or -1 when it could not be stored
     */
    private long saveGame() {
        // Local time in the default locale, written as year-month-day hours:minutes:seconds text.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // The database is closed when the block ends. insert gives -1 on failure by itself, and
        // the catch turns an exception, such as one while opening the file, into -1 as well.
        try (SQLiteDatabase db = new DatabaseHelper(activity).getWritableDatabase()) {
            ContentValues values = new ContentValues();
            values.put("DATE_CREATED", date);
            return db.insert("GAME", null, values);
        } catch (Exception e) {
            Log.e("GameDaoImpl", "Error at create. Caused by: " + e.toString());
            return -1;
        }
    }
}
