// Stand-in for DBFlow's OpenHelper, written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

/**
 * Opens a definition's database.
 */
public interface OpenHelper {

    DatabaseWrapper getDatabase();

    void close();
}
