package com.dordaria.tapfaster.view;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.tapfaster.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import k6.GameMode;

import util.ShareImageHelper;

import data.DatabaseHelper;

import model.GameDetail;

import o6.GameTimer;

public class GameActivity extends AppCompatActivity implements View.OnClickListener {

    public CountDownTimer gameTimer;

    /**
     * Mode selected by the user.
     */
    public GameMode gameMode;

    /**
     * LinearLayout where the data is configured.
     * Layout without the options menu.
     */
    public LinearLayout playerOneNoAdLayout, playerTwoNoAdLayout;
    /**
     * Whole area of each player.
     */
    public FrameLayout playerOneFrame, playerTwoFrame;

    /**
     * Frames shown while playing and after the game is over.
     */
    public FrameLayout playerOneMainFrame, playerOneGameOverFrame,
            playerTwoMainFrame, playerTwoGameOverFrame;

    /**
     * Title, counter and total counter of each player.
     */
    public TextView playerOneTitle, playerTwoTitle,
            playerOneCounter, playerTwoCounter,
            playerOneTotalCounter, playerTwoTotalCounter;

    /**
     * Buttons
     * playerOneTapButton and playerTwoTapButton is to add click of the player.
     */
    public Button playerOneTapButton, playerTwoTapButton;

    /**
     * Layouts holding the options menu.
     */
    public LinearLayout playerOneOptionLayout, playerTwoOptionLayout;
    /**
     * Charts which will show the clicks {@link model.GameDetail#click}.
     */
    public LineChart playerOneChart, playerTwoChart;
    /**
     * Record of clicks every second and that clicks,
     * they are going to be divided in playerOneClicks and playerTwoClicks.
     */
    public ArrayList playerOneClicks, playerTwoClicks;

    /**
     * Count each action clicks that make the players.
     */
    public int playerOneCount = 0, playerTwoCount = 0;

    /**
     * Beep played by {@link #showCounter(GameActivity, long, boolean)}.
     */
    public MediaPlayer beepPlayer;

    /**
     * Set when {@link #onPause()} cancels a round that has not ended, so {@link #onResume()}
     * starts it again.
     */
    public boolean roundPaused;

    /**
     * Option buttons of each player.
     */
    public ImageView playerOneShareButton, playerOneChartButton,
            playerOneRestoreButton, playerOneExitButton,
            playerTwoShareButton, playerTwoRestoreButton,
            playerTwoChartButton, playerTwoExitButton;

    /**
     * Banner ads of each player.
     */
    public AdView playerOneAdView, playerTwoAdView;

    /**
     * Analytics
     */
    public FirebaseAnalytics analytics;

    /**
     * Shows the given count on both counters and plays the beep if asked.
     */
    public static void showCounter(GameActivity activity, long ttf, boolean loading) {

        // The beep plays only when loading is true. The counters below are updated in either case.
        if (loading) {

            // The player is created on first use. resetGame releases and clears it, so the next game
            // creates a new one.
            if (activity.beepPlayer == null) {
                activity.beepPlayer = MediaPlayer.create(activity, R.raw.beep);
            }

            if (activity.beepPlayer.isPlaying()) {
                activity.beepPlayer.seekTo(0);
            }
            activity.beepPlayer.start();
        }

        // Both counters are always written, even in SINGLE mode, where player two's frame is
        // hidden.
        activity.playerOneCounter.setText(String.valueOf(ttf));
        activity.playerTwoCounter.setText(String.valueOf(ttf));
    }

    /**
     * Resets the views of the players and starts a new countdown.
     */
    public final void resetGame(GameMode gameMode) {

        // Init Layouts.
        playerOneMainFrame.setVisibility(View.VISIBLE);
        // Game-over frames are hidden so that the playing frames show again.
        playerOneGameOverFrame.setVisibility(View.GONE);
        playerTwoMainFrame.setVisibility(View.VISIBLE);
        playerTwoGameOverFrame.setVisibility(View.GONE);

        playerOneMainFrame.setVisibility(View.VISIBLE);

        playerTwoMainFrame.setVisibility(View.VISIBLE);

        // Clear lists containing the record every second of each player
        playerOneClicks = new ArrayList();
        playerTwoClicks = new ArrayList();

        // Reset the text of the counters
        playerOneCounter.setText(getString(R.string.push));
        playerTwoCounter.setText(getString(R.string.push));

        // The charts stay hidden while a new round is played.
        playerOneChart.setVisibility(View.INVISIBLE);
        playerTwoChart.setVisibility(View.INVISIBLE);

        if (beepPlayer != null) beepPlayer.release();
        beepPlayer = null;
        /** PLAYER ONE **/
        // Restore the layout.
        playerOneFrame.setVisibility(View.VISIBLE);
        // Start counters.
        playerOneCount = 0;
        // Clear the list.
        playerOneClicks.clear();
        // Disabled the button until the time ticks down
        playerOneTapButton.setEnabled(false);
        // A disabled button fires no click, so taps made before it is enabled are not counted.
        playerOneTapButton.setVisibility(View.INVISIBLE);
        playerOneTapButton.setText(getString(R.string.push));
        playerOneTitle.setText(getString(R.string.start_at));
        // Each reset gives the chart fresh data, so points from the previous round are not kept.
        LineData data = new LineData();
        data.setValueTextColor(getResources().getColor(R.color.primaryDarkColor));
        playerOneChart.setData(data);

        if (gameMode.equals(GameMode.DUEL)) {

            /** PLAYER TWO **/
            // Restore the layout.
            playerTwoFrame.setVisibility(View.VISIBLE);
            playerTwoCount = 0;
            playerTwoClicks.clear();
            playerTwoTapButton.setEnabled(false);
            playerTwoTapButton.setVisibility(View.INVISIBLE);
            playerTwoTapButton.setText(getString(R.string.push));
            playerTwoTitle.setText(getString(R.string.start_at));
            data = new LineData();
            data.setValueTextColor(getResources().getColor(R.color.primaryDarkColor));
            playerTwoChart.setData(data);

        } else {

            /** PLAYER TWO **/
            // Hide the layout.
            playerTwoFrame.setVisibility(View.GONE);
        }

        // Send data to firebase
        Bundle bundle = new Bundle();
        // A game_mode event is logged on every reset, so each restart_game event is followed by
        // one.
        bundle.putString("game_name", gameMode.toString());
        analytics.logEvent("game_mode", bundle);

        // The timer is kept in the field so onPause can cancel it.
        gameTimer = new GameTimer(this).start();
    }

    /**
     * Shares what was recorded in its chart (optionLayout, chartLayout) to another
     * application.
     *
     * @param noAdLayout     Linear layout without the option menu.
     * @param optionLayout   Linear layout with the option menu.
     */
    public final void shareLayout(LinearLayout noAdLayout, LinearLayout optionLayout) {

        // The option menu is hidden so it does not show in the captured image. Bitmap.createBitmap
        // throws for a zero width or height, so the layout must already be laid out. At ARGB_8888
        // a 1080 × 960 layout takes 1080 × 960 × 4 = 4,147,200 bytes.
        optionLayout.setVisibility(View.GONE);

        // Create the bitmap from the layout.
        final Bitmap b = Bitmap.createBitmap(noAdLayout.getWidth(),
                noAdLayout.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(b);
        Drawable bgDrawable = noAdLayout.getBackground();
        noAdLayout.draw(canvas);

        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // The background drawable is painted over the first draw of the layout, so the layout is
        // drawn once more to show on top of it.
        noAdLayout.draw(canvas);

        //save the temp bitmap
        final Uri uri = ShareImageHelper.getImageUri(this, b);
        final Intent sharingIntent = new Intent();

        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.share)));

        // Showing the menu again right away does not affect the image, because the bitmap was
        // drawn before the chooser was started and startActivity does not wait for it.
        optionLayout.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image/jpeg");
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "resume_game");
        bundle.putString(FirebaseAnalytics.Param.METHOD, "action_send");
        analytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    /**
     * Call to DataActivity.
     */
    public final void openData() {

        // Go to the screen of stats.
        startActivity(new Intent(this, DataActivity.class));

        // End this class.
        finish();
    }

    /**
     * To generate a single method associated for the different buttons:
     * {@link #playerOneChartButton}
     * {@link #playerTwoChartButton}
     * {@link #playerOneExitButton}
     * {@link #playerTwoExitButton}
     * {@link #playerOneRestoreButton}
     * {@link #playerTwoRestoreButton}
     * {@link #playerOneShareButton}
     * {@link #playerTwoShareButton}
     * {@link #playerOneTapButton}
     * {@link #playerTwoTapButton}
     * {@link GameMode}
     *
     * @param view A clicked view
     */
    @Override
    public void onClick(View view) {
        // Get the View's ID.
        switch (view.getId()) {
            case R.id.buttonTapPlayerOne:
                playerOneCount++;
                playerOneTapButton.setText(getString(R.string.clicks) + ": " + playerOneCount);
                break;
            // Either exit button closes the whole screen, for both players.
            case R.id.imageViewExitPlayerOne:
            case R.id.imageViewExitPlayerTwo:
                finish();
                break;
            case R.id.buttonTapPlayerTwo:
                playerTwoCount++;
                playerTwoTapButton.setText(getString(R.string.clicks) + ": " + playerTwoCount);
                break;
            case R.id.imageViewSharePlayerOne:
                shareLayout(playerOneNoAdLayout, playerOneOptionLayout);
                break;
            case R.id.imageViewSharePlayerTwo:
                shareLayout(playerTwoNoAdLayout, playerTwoOptionLayout);
                break;
            // Both chart buttons lead to the statistics screen and close this game.
            case R.id.imageViewChartPlayerOne:
            case R.id.imageViewChartPlayerTwo:
                openData();
                break;
            // The game restarts in the same mode it was opened with, taken from the field.
            case R.id.imageViewRestorePlayerOne:
            case R.id.imageViewRestorePlayerTwo:
                restartGame(gameMode);
                break;
        }
    }

    /**
     * Stores the clicks recorded each second by a player in a game.
     *
     * @param clicks Data to enter. {@link ArrayList}
     */
    public final void saveClickDetails(Long idGame, Long playerId, ArrayList clicks) {
        SQLiteOpenHelper helper = new DatabaseHelper(this);
        // The list index becomes the stored second, so clicks.get(0) is second 0. The list must be
        // in time order, and an empty list stores nothing.
        for (int i = 0; i < clicks.size(); i++) {

            GameDetail gameDetail = new GameDetail();
            gameDetail.gameId = idGame;
            gameDetail.playerId = playerId;
            // Each element must be an Integer, or the cast throws ClassCastException and the
            // method stops before the rest are saved.
            gameDetail.click = (Integer) clicks.get(i);
            gameDetail.second = i;

            // Each second opens and closes its own database handle. A thrown exception is only
            // logged, and the loop goes on with the next second. db.insert reports failure by
            // returning -1 rather than throwing.
            try (SQLiteDatabase db = helper.getWritableDatabase()) {
                ContentValues values = new ContentValues();
                values.put("GAME_ID", gameDetail.gameId);
                values.put("PLAYER_ID", gameDetail.playerId);
                values.put("SECOND", gameDetail.second);
                values.put("CLICK", gameDetail.click);
                db.insert("GAME_DETAIL", null, values);
            } catch (Exception e) {
                Log.e("GameDetailDaoImpl", "Error at create. Caused by: " + e.toString());
            }

            // This is logged for every second, whether or not the insert succeeded.
            Log.i(getClass().getSimpleName(), "" + gameDetail);
        }
    }

    /**
     * Adds a point with the given clicks to the chart,
     * creating its data set the first time.
     *
     * @param chart     Chart with the clicks.{@link LineChart}
     * @param countClicks Numbers of counts.
     */
    public final void addChartPoint(LineChart chart, int countClicks) {
        ChartData lineData = chart.getLineData();

        // If the chart was never given data, the call does nothing.
        if (lineData != null) {
            // each data set is represented by a different color
            ILineDataSet set = lineData.getDataSetByIndex(0);
            // The data set is created only on the first point. Later calls append to it.
            if (set == null) {
                LineDataSet lineDataSet = new LineDataSet(getString(R.string.clicks));
                set = lineDataSet;
                lineDataSet.mAxisDependency = YAxis.AxisDependency.LEFT;
                int lightColor = getResources().getColor(R.color.primaryLightColor);
                if (lineDataSet.mColors == null) {
                    lineDataSet.mColors = new ArrayList<>();
                }
                lineDataSet.mColors.clear();
                lineDataSet.mColors.add(lightColor);
                int darkColor = getResources().getColor(R.color.primaryDarkColor);
                if (lineDataSet.mCircleColors == null) {
                    lineDataSet.mCircleColors = new ArrayList<>();
                }
                lineDataSet.mCircleColors.clear();
                lineDataSet.mCircleColors.add(darkColor);
                lineDataSet.mLineWidth = Utils.convertDpToPixel(2f);
                lineDataSet.mCircleRadius = Utils.convertDpToPixel(4f);
                getResources().getColor(R.color.primaryLightColor);
                lineDataSet.mHighLightColor = Color.rgb(244, 117, 117);
                lineDataSet.setValueTextColor(getResources().getColor(R.color.primaryDarkColor));
                lineDataSet.mValueTextSize = Utils.convertDpToPixel(9f);
                lineDataSet.mDrawValues = false;
                lineData.calcMinMax(set);
                lineData.mDataSets.add(set);
            }
            // add a new x-value first
            lineData.addEntry(new Entry(set.getEntryCount(), countClicks));
            lineData.notifyDataChanged();
            // let the chart know it's data has changed
            chart.notifyDataSetChanged();
            // don't forget to refresh the drawing
            chart.setVisibleXRangeMaximum(12);
            chart.moveViewToX(lineData.getEntryCount());
        }
    }

    /**
     * Reads the selected game mode, loads the views of both players
     * and starts the game.
     *
     * @param savedInstanceState It saves the state of the screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "game_mode" key must match the one MainActivity.startGame writes.
            gameMode = (GameMode) extras.getSerializable("game_mode");
        }

        // A missing extras bundle or mode sends the user back to the menu. The early return skips
        // every view lookup and resetGame, so the rest of this class can rely on gameMode being
        // set.
        if (gameMode == null) {
            // Go to the screen of menu.
            startActivity(new Intent(this, MainActivity.class));

            // End this class.
            finish();
            return;
        }

        /** PLAYER ONE **/
        playerOneFrame = findViewById(R.id.fmLyPlayerOne);
        playerOneNoAdLayout = findViewById(R.id.lnLyNoAdPlayerOne);
        playerOneMainFrame = findViewById(R.id.fmLyMainPlayerOne);
        playerOneGameOverFrame = findViewById(R.id.fmLyGameOverPlayerOne);
        playerOneTitle = findViewById(R.id.txtViewTitlePlayerOne);
        playerOneCounter = findViewById(R.id.txtViewCounterPlayerOne);
        playerOneTotalCounter = findViewById(R.id.txtViewTotalCounterPlayerOne);
        playerOneTapButton = findViewById(R.id.buttonTapPlayerOne);
        playerOneChart = findViewById(R.id.chartPlayerOne);
        playerOneOptionLayout = findViewById(R.id.lnLyOptionPlayerOne);
        playerOneRestoreButton = findViewById(R.id.imageViewRestorePlayerOne);
        playerOneShareButton = findViewById(R.id.imageViewSharePlayerOne);
        playerOneChartButton = findViewById(R.id.imageViewChartPlayerOne);
        playerOneExitButton = findViewById(R.id.imageViewExitPlayerOne);
        playerOneAdView = findViewById(R.id.mAdViewPlayerOne);

        /** PLAYER TWO **/
        playerTwoFrame = findViewById(R.id.fmLyPlayerTwo);
        playerTwoNoAdLayout = findViewById(R.id.lnLyNoAdPlayerTwo);
        playerTwoMainFrame = findViewById(R.id.fmLyMainPlayerTwo);
        playerTwoGameOverFrame = findViewById(R.id.fmLyGameOverPlayerTwo);
        playerTwoTitle = findViewById(R.id.txtViewTitlePlayerTwo);
        playerTwoCounter = findViewById(R.id.txtViewCounterPlayerTwo);
        playerTwoTotalCounter = findViewById(R.id.txtViewTotalCounterPlayerTwo);
        playerTwoTapButton = findViewById(R.id.buttonTapPlayerTwo);
        playerTwoChart = findViewById(R.id.chartPlayerTwo);
        playerTwoOptionLayout = findViewById(R.id.lnLyOptionPlayerTwo);
        playerTwoRestoreButton = findViewById(R.id.imageViewRestorePlayerTwo);
        playerTwoShareButton = findViewById(R.id.imageViewSharePlayerTwo);
        playerTwoChartButton = findViewById(R.id.imageViewChartPlayerTwo);
        playerTwoExitButton = findViewById(R.id.imageViewExitPlayerTwo);
        playerTwoAdView = findViewById(R.id.mAdViewPlayerTwo);

        /** CHART DATA **/
        // disable description text
        playerOneChart.getDescription().mEnabled = false;
        // enable touch gestures
        playerOneChart.setDragEnabled(true);
        // disable scaling
        playerOneChart.setScaleEnabled(false);
        playerOneChart.setDrawGridBackground(false);
        // force pinch zoom along both axis
        playerOneChart.setPinchZoom(true);
        playerOneChart.getXAxis().mPosition = 2;
        playerOneChart.getAxisLeft().mDrawLabels = true;
        playerOneChart.getAxisLeft().mTextColor = getResources().getColor(R.color.primaryDarkColor);
        playerOneChart.getAxisRight().mDrawLabels = false;
        playerOneChart.getXAxis().mDrawLabels = true;
        playerOneChart.getXAxis().mDrawGridLines = true;
        playerOneChart.getXAxis().mTextColor = getResources().getColor(R.color.primaryDarkColor);

        // disable description text
        playerTwoChart.getDescription().mEnabled = false;
        // enable touch gestures
        playerTwoChart.setDragEnabled(true);
        // disable scaling
        playerTwoChart.setScaleEnabled(false);
        playerTwoChart.setDrawGridBackground(false);
        // force pinch zoom along both axis
        playerTwoChart.setPinchZoom(true);
        playerTwoChart.getXAxis().mPosition = 2;
        playerTwoChart.getAxisLeft().mDrawLabels = true;
        playerTwoChart.getAxisLeft().mTextColor = getResources().getColor(R.color.primaryDarkColor);
        playerTwoChart.getAxisRight().mDrawLabels = false;
        playerTwoChart.getXAxis().mDrawLabels = true;
        playerTwoChart.getXAxis().mDrawGridLines = true;
        playerTwoChart.getXAxis().mTextColor = getResources().getColor(R.color.primaryDarkColor);

        // Listeners.
        playerOneTapButton.setOnClickListener(this);
        playerOneRestoreButton.setOnClickListener(this);
        playerOneShareButton.setOnClickListener(this);
        playerOneChartButton.setOnClickListener(this);
        playerOneExitButton.setOnClickListener(this);
        playerTwoTapButton.setOnClickListener(this);
        playerTwoRestoreButton.setOnClickListener(this);
        playerTwoShareButton.setOnClickListener(this);
        playerTwoChartButton.setOnClickListener(this);
        playerTwoExitButton.setOnClickListener(this);

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);

        // Ads for player one.
        playerOneAdView.loadAd(new AdRequest.Builder().build());
        // Player two's banner is loaded only in DUEL, because its frame is hidden otherwise.
        if (gameMode.equals(GameMode.DUEL)) {
            // Ads for player two.
            playerTwoAdView.loadAd(new AdRequest.Builder().build());
        }

        // Restart the game.
        resetGame(gameMode);
    }

    /**
     * Restart the game.
     */
    public final void restartGame(GameMode gameMode) {

        // Send data to firebase
        Bundle bundle = new Bundle();
        // The event is logged before resetGame, which then logs its own game_mode event.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, 1);
        analytics.logEvent("restart_game", bundle);

        // Restart the game
        resetGame(gameMode);
    }

    /**
     * Pauses the beep and cancels the countdown when leaving this screen.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // beepPlayer is null until the first beep after a reset, or when onCreate returned early.
        if (beepPlayer != null && beepPlayer.isPlaying()) {
            beepPlayer.pause();
        }

        // gameTimer stays null when onCreate returned early, before resetGame ran, and GameTimer
        // clears it when the round ends.
        if (gameTimer != null) {
            gameTimer.cancel();
            roundPaused = true;
        }
    }

    /**
     * Starts a round that was cut short by {@link #onPause()} again, from its countdown.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (roundPaused) {
            roundPaused = false;
            resetGame(gameMode);
        }
    }
}
