/*
 * Stores high scores in a single SQLite table and reads them back highest first. On first creation
 * the table is seeded with five scores, so a fresh install already has entries to show. Scores go
 * in as integers but the column is declared TEXT, which is why reading parses strings and sorting
 * casts the column back to a number. Callers open a database through the helper and pass it to
 * each method.
 */
package com.ralnero.games.md;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    static final String DB_NAME = "scores.db";
    static final String SCORE_TABLE = "scores";
    static final String ID_COL = "id";
    static final String SCORE_COL = "score";

    public DatabaseHelper(Context context) {
       // Changing this version number runs onUpgrade, which drops all saved scores and reseeds the
       // defaults.
       super(context, DB_NAME, null, 33);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
       // The score column is TEXT, so any query that orders by it must cast to INTEGER first.
       String sql = "CREATE TABLE " + SCORE_TABLE + " (" + ID_COL +
       " INTEGER PRIMARY KEY AUTOINCREMENT, " + SCORE_COL +
       " TEXT NOT NULL);";
       db.execSQL(sql);
       // Seeds five defaults in the same pass that creates the table.
       insertScore(db, 300);
       insertScore(db, 200);
       insertScore(db, 190);
       insertScore(db, 100);
       insertScore(db, 50);
       
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// Upgrades keep no data: the table is dropped and rebuilt by onCreate.
    	db.execSQL("DROP TABLE IF EXISTS " + SCORE_TABLE);
        onCreate(db);
    }
    /**
     * Takes the open database as a parameter, so onCreate can use the handle it was given.
     */
    public void insertScore(SQLiteDatabase db, int score) {
    	ContentValues cv = new ContentValues(); 
		cv.put(SCORE_COL, score);
		db.insert(SCORE_TABLE, null, cv);
    }
    public ArrayList<Integer> getScores (SQLiteDatabase db) {
		ArrayList<Integer> array = new ArrayList<Integer>();
		Cursor c = db.query(SCORE_TABLE, new String[] { SCORE_COL },
				null, null, null, null, "CAST(" + SCORE_COL + " AS INTEGER) DESC");
		c.moveToFirst();
		while (!c.isAfterLast()) {
			array.add( Integer.parseInt(c.getString(0)));
			c.moveToNext();
		}
		c.close();
		return array;
    }
}
