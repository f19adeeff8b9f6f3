// Stand-in for DBFlow's DatabaseWrapper, written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * An open database.
 */
public interface DatabaseWrapper {

    void execSQL(String query);

    /** Runs the query with a value bound to each ?. */
    void execSQL(String query, Object[] args);

    Cursor rawQuery(String query, String[] selectionArgs);

    DatabaseStatement compileStatement(String query);

    long updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs,
                              int conflictAlgorithm);
}
