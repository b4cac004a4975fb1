/*
 * Shows one finished game: its total clicks, its date and a line chart of its per-second click
 * counts. onCreate takes the SummaryGame from the "summary_game" extra and goes to MainActivity
 * and finishes if it is missing. Otherwise it configures the chart and installs an empty LineData.
 * It then queries GAME_DETAIL for that game and player in second order and feeds each row's click
 * count to onFeedMultiple, which adds one chart point per row. The share button hides the option
 * icons, draws detailLayout into a bitmap and sends it through a chooser as image/jpeg. It then
 * shows the icons again and logs a Firebase share event.
 */
package com.dordaria.tapfaster.view;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.tapfaster.R;

import base.BaseActivity;
import data.DatabaseHelper;
import model.GameDetail;
import model.SummaryGame;
import util.ShareImageHelper;

import java.util.ArrayList;

public class DataDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only set from the intent extra. When it is null, onCreate returns before any view or chart
     * field is assigned.
     */
    public SummaryGame summaryGame;

    public LinearLayout detailLayout;
    public TextView totalCounterView;
    public TextView dateView;
    public LinearLayout optionsLayout;
    public ImageView shareButton;
    public ImageView exitButton;

    public LineChart lineChart;

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_detail);

        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            summaryGame = (SummaryGame) extras.getSerializable("summary_game");
        }

        if (summaryGame == null) {
            // With no game to show, the screen hands over to MainActivity instead of rendering
            // empty views.
            startActivity(new Intent(DataDetailActivity.this, MainActivity.class));
            finish();
            return;
        }

        detailLayout = findViewById(R.id.lnLyDataDetail);
        totalCounterView = findViewById(R.id.txtViewTotalCounter);
        dateView = findViewById(R.id.txtViewDate);
        optionsLayout = findViewById(R.id.lnLyOption);
        shareButton = findViewById(R.id.imageViewShare);
        exitButton = findViewById(R.id.imageViewExit);

        lineChart = findViewById(R.id.chart);
        lineChart.getDescription().mEnabled = false;
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(true);

        lineChart.getXAxis().mPosition = 2;

        lineChart.getAxisLeft().mDrawLabels = true;
        lineChart.getAxisLeft().mTextColor = getResources().getColor(R.color.primaryDarkColor);

        lineChart.getAxisRight().mDrawLabels = false;

        lineChart.getXAxis().mDrawLabels = true;
        lineChart.getXAxis().mDrawGridLines = true;
        lineChart.getXAxis().mTextColor = getResources().getColor(R.color.primaryDarkColor);

        shareButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);

        totalCounterView.setText(String.valueOf(summaryGame.click));
        dateView.setText(summaryGame.dateCreated);

        // The chart needs non-null LineData before points are fed, because onFeedMultiple does
        // nothing when getLineData() returns null.
        LineData data = new LineData();
        int textColor = getResources().getColor(R.color.primaryDarkColor);
        data.setValueTextColor(textColor);
        lineChart.setData(data);

        final SQLiteOpenHelper gameDetailDbHelper = new DatabaseHelper(this);
        Long gameId = summaryGame.gameId;
        Long playerId = summaryGame.playerId;
        ArrayList<GameDetail> details = new ArrayList<>();
        // Rows are filtered by both game and player and sorted by second ascending, so points
        // reach the chart in time order. The indices read below require getColumns to list
        // ID, GAME_ID, PLAYER_ID, SECOND and CLICK in that order.
        try (SQLiteDatabase database = gameDetailDbHelper.getReadableDatabase();
             Cursor cursor = database.query("GAME_DETAIL",
                    DatabaseHelper.getColumns().toArray(new String[DatabaseHelper.getColumns().size()]), "GAME_ID= ? AND PLAYER_ID=?",
                    new String[]{String.valueOf(gameId), String.valueOf(playerId)}, null, null, "SECOND ASC")) {
            if (cursor.moveToFirst()) {
                do {
                    GameDetail detail = new GameDetail();
                    detail.id = cursor.getLong(0);
                    detail.gameId = cursor.getLong(1);
                    detail.playerId = cursor.getLong(2);
                    detail.second = cursor.getInt(3);
                    detail.click = cursor.getInt(4);
                    details.add(detail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On failure, details stays empty and the chart is left with no points.
            Log.e("GameDetailDaoImpl", "Error at findByGameAndPayer. Caused by: " + e.toString());
        }

        for (final GameDetail item : details) {
            // One point per row, in the query's SECOND ASC order, so x positions 0, 1, 2 follow
            // the game's timeline.
            onFeedMultiple(lineChart, item.click);
        }

        // Assigned only on the path that reaches this line. The share branch of onClick uses it
        // for logging.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.imageViewExit:
                finish();
                break;
            case R.id.imageViewShare:
                // hide options
                optionsLayout.setVisibility(View.GONE);
                // create screenshot
                View rootView = detailLayout;
                // detailLayout must already be laid out, because a zero width or height makes
                // createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable bgDrawable = rootView.getBackground();
                rootView.draw(canvas);
                if (bgDrawable != null) {
                    bgDrawable.draw(canvas);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
                // This last draw puts the view's content on top of the background or the white
                // fill painted just before.
                rootView.draw(canvas);

                // The Uri returned by ShareImageHelper for the bitmap is what the receiving app
                // gets as EXTRA_STREAM.
                Uri imageUri = ShareImageHelper.getImageUri(this, bitmap);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/jpeg");
                // startActivity returns without waiting for the chooser, so the options reappear
                // as soon as the share sheet is launched, after the bitmap has been captured
                // without them.
                startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share)));
                // show options
                optionsLayout.setVisibility(View.VISIBLE);
                // Records the share with content type, item id and method values for analytics.
                final Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image/jpeg");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "resume_game");
                bundle.putString(FirebaseAnalytics.Param.METHOD, "action_send");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
                break;
        }
    }

    /**
     * Appends value as the next point of the first data set and creates that set on the first
     * call. The x value is the set's current entry count, so the third call plots at x = 2. After
     * each point the chart is told its data changed. Its window is limited to 12 x units and
     * scrolled to the newest point, so long games show their latest seconds.
     */
    private void onFeedMultiple(LineChart mChart, int value) {

        ChartData data = mChart.getLineData();

        if (data != null) {

            ILineDataSet set = data.getDataSetByIndex(0);

            if (set == null) {
                set = createSet();
                data.calcMinMax(set);
                // The new set is added straight to the data's set list, so later calls find it at
                // index 0 and reuse it.
                data.mDataSets.add(set);
            }

            data.addEntry(new Entry(set.getEntryCount(), value));

            data.notifyDataChanged();

            mChart.notifyDataSetChanged();

            // limit the number of visible entries
            mChart.setVisibleXRangeMaximum(12);
            // Scrolls so the most recently added point is in view.
            mChart.moveViewToX(data.getEntryCount());
        }
    }

    /**
     * Builds the single line data set: it uses the left axis, a light line color, dark circles, a
     * 2dp line, 4dp circles and a 9dp value text size. Value labels are turned off.
     */
    private ILineDataSet createSet() {

        LineDataSet set = new LineDataSet(getString(R.string.clicks));
        set.mAxisDependency = YAxis.AxisDependency.LEFT;
        int lightColor = getResources().getColor(R.color.primaryLightColor);
        if (set.mColors == null) {
            // The color lists are created if missing and cleared, so each holds exactly one color.
            set.mColors = new ArrayList<>();
        }
        set.mColors.clear();
        set.mColors.add(lightColor);
        int darkColor = getResources().getColor(R.color.primaryDarkColor);
        if (set.mCircleColors == null) {
            set.mCircleColors = new ArrayList<>();
        }
        set.mCircleColors.clear();
        set.mCircleColors.add(darkColor);
        set.mLineWidth = Utils.convertDpToPixel(2f);
        set.mCircleRadius = Utils.convertDpToPixel(4f);
        getResources().getColor(R.color.primaryLightColor);
        set.mHighLightColor = Color.rgb(244, 117, 117);
        set.setValueTextColor(getResources().getColor(R.color.primaryDarkColor));
        set.mValueTextSize = Utils.convertDpToPixel(9f);
        set.mDrawValues = false;

        return set;
    }
}
