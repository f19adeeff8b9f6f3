// Stand-in for DBFlow's DatabaseStatement, written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

/**
 * A compiled statement; indexes start at 1.
 */
public interface DatabaseStatement {

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);

    void bindDouble(int index, double value);

    /** Runs the insert and returns the new row id, or -1. */
    long executeInsert();

    void close();
}
