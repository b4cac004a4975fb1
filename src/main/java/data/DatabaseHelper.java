/*
 * Opens the app's SQLite file and creates two tables when the file is first made. GAME holds an id
 * and a creation date per game, and GAME_DETAIL holds a click count per game, player and second,
 * linked back by GAME_ID.
 */
package data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.List;

/**
 * The app's database: the games and the clicks of each player at each second.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Schema version 1: onCreate runs only when the file does not exist yet, and onUpgrade
        // runs only when this number is raised.
        super(context, "tapfaster.db", null, 1);
    }

    /**
     * The columns of GAME_DETAIL, in the order that readers index them.
     */
    public static List<String> getColumns() {
        return Arrays.asList("ID", "GAME_ID", "PLAYER_ID", "SECOND", "CLICK");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE GAME (ID INTEGER PRIMARY KEY AUTOINCREMENT, DATE_CREATED TEXT)");
        db.execSQL("CREATE TABLE GAME_DETAIL (ID INTEGER PRIMARY KEY AUTOINCREMENT, GAME_ID INTEGER REFERENCES GAME(ID),"
                + " PLAYER_ID INTEGER, SECOND INTEGER, CLICK INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
