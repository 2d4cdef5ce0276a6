/*
 * Stores remote names in one SQLite table through SQLiteOpenHelper. onCreate builds the table when
 * the database is first opened, insertNote adds one row per call, and getAllNotes reads every name
 * back. Each method opens and closes the database itself, so callers hold no handle and may create
 * a new helper wherever they need one, as the tests do.
 */
package com.fenrivio.accontrol;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the names of the saved remotes, one row per save, so a name may repeat.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "remotes_db";
    private static final String TABLE_NAME = "notes";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_NOTE = "note";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The AUTOINCREMENT id only grows, so ordering by it gives save order, and duplicate names
        // sit in separate rows.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NOTE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    /**
     * The text is not checked here; the caller decides what may be saved, so an empty name would
     * be stored.
     */
    public void insertNote(String note) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NOTE, note);
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    /**
     * Returns the names in the order they were saved.
     */
    public List<String> getAllNotes() {
        List<String> notes = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Only the note column is fetched, which is why the loop reads column index 0.
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_NOTE}, null, null, null, null, COLUMN_ID + " ASC");
        while (cursor.moveToNext()) {
            notes.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return notes;
    }
}
