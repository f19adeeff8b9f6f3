// Stand-in for DBFlow's DatabaseHelperListener, written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

/**
 * The type of the listener a database definition hands to its helper. The app registers none.
 */
public interface DatabaseHelperListener {
}
