package com.dordaria.tapfaster.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaria.tapfaster.R;

import androidx.appcompat.app.AppCompatActivity;

import k6.GameMode;

/**
 * Main menu: starts a game in mode {@link GameMode#SINGLE} or {@link GameMode#DUEL},
 * or opens the statistics screen {@link DataActivity}.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Buttons of the menu.
     */
    public Button singleGameButton,
            duelGameButton, dataButton;

    /**
     * @param view A clicked view
     */
    @Override
    public void onClick(View view) {
        // Get the id of the button.
        switch (view.getId()) {
            // Each game button starts GameActivity with its own mode. A missing mode there sends
            // the user back to this menu.
            case R.id.buttonSingleGame:
                startGame(GameMode.SINGLE);
                break;
            case R.id.buttonDuelGame:
                startGame(GameMode.DUEL);
                break;
            // The menu is not finished, so Back from the statistics screen returns here.
            case R.id.buttonData:
                // Go to the screen of stats.
                startActivity(new Intent(this, DataActivity.class));
                break;
        }
    }

    /**
     * Finds the buttons of the menu and sets their listeners.
     *
     * @param savedInstanceState It saves the state of the screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Find the components of the view.
        singleGameButton = findViewById(R.id.buttonSingleGame);
        duelGameButton = findViewById(R.id.buttonDuelGame);
        dataButton = findViewById(R.id.buttonData);

        // Listeners.
        singleGameButton.setOnClickListener(this);
        duelGameButton.setOnClickListener(this);
        dataButton.setOnClickListener(this);

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics.getInstance(this);
    }

    /**
     * @param gameMode One of the mode {@link k6.GameMode#SINGLE} or {@link k6.GameMode#DUEL}
     */
    public final void startGame(GameMode gameMode) {
        Intent intent = new Intent(this, GameActivity.class);
        // The key must match the one GameActivity.onCreate reads. The mode is read back there with
        // getSerializable.
        intent.putExtra("game_mode", gameMode);
        startActivity(intent);
    }
}
