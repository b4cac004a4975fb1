/*
 * Shows a list of top scores and lets the player start a new game or open one score's detail.
 * onCreate reads up to 100 GAME_DETAIL rows taken at second 10, joined to their GAME and sorted by
 * click count, highest first. It runs the query synchronously, maps each row to a SummaryGame and
 * hands the list to a TopScoreAdapter with this activity as the item listener. The play button
 * restarts MainActivity in a cleared task. Tapping an item passes the SummaryGame as the
 * "summary_game" extra to DataDetailActivity, which reads that key back.
 */
package com.dordaria.tapfaster.view;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.tapfaster.R;

import adapter.TopScoreAdapter;
import base.BaseActivity;
import data.DatabaseHelper;
import model.SummaryGame;

import java.util.ArrayList;

public class DataActivity extends BaseActivity implements View.OnClickListener, TopScoreAdapter.OnItemClickListener {
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);

        recyclerView = findViewById(R.id.recyclerViewTopList);

        FloatingActionButton floatingActionButtonPlay = findViewById(R.id.floatingActionButtonPlay);
        floatingActionButtonPlay.setOnClickListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        final SQLiteOpenHelper summaryGameDbHelper = new DatabaseHelper(this);
        Log.d("SummaryGameDaoImpl", "getTopScores");
        // If the query fails, the list stays empty and the adapter shows no rows instead of the
        // screen crashing.
        ArrayList<SummaryGame> games = new ArrayList<>();
        // Try-with-resources closes the cursor and the database even when the query fails.
        try (SQLiteDatabase database = summaryGameDbHelper.getReadableDatabase();
             Cursor cursor = database.rawQuery("SELECT G.ID,GD.PLAYER_ID,GD.CLICK,G.DATE_CREATED FROM GAME G INNER JOIN GAME_DETAIL GD ON G.ID = GD.GAME_ID WHERE GD.SECOND = 10 ORDER BY GD.CLICK DESC  LIMIT ?",
                    new String[]{String.valueOf(100)})) {
            // moveToFirst returns false when no rows match, which skips the loop.
            if (cursor.moveToFirst()) {
                do {
                    SummaryGame game = new SummaryGame();
                    // Column indices follow the SELECT order: ID, PLAYER_ID, CLICK, DATE_CREATED.
                    game.gameId = cursor.getLong(0);
                    game.playerId = cursor.getLong(1);
                    game.click = cursor.getInt(2);
                    game.dateCreated = cursor.getString(3);
                    games.add(game);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the adapter is still set with whatever
            // rows were read before the failure.
            Log.e("SummaryGameDaoImpl", "Error at getTopScores. Caused by: " + e.toString());
        }
        Log.d("SummaryGameDaoImpl", "getTopScores: " + games.size());

        final TopScoreAdapter adapter = new TopScoreAdapter(games, this);
        recyclerView.setAdapter(adapter);

        // The returned instance is not kept.
        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.floatingActionButtonPlay:
                final Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing activities, so
                // MainActivity becomes the only one in the task. finish() then ends this screen as
                // well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(final SummaryGame game) {
        final Intent intent = new Intent(this, DataDetailActivity.class);
        // DataDetailActivity reads this key with getSerializable, so SummaryGame must be
        // Serializable for the detail screen to receive it.
        intent.putExtra("summary_game", game);
        startActivity(intent);
    }
}
