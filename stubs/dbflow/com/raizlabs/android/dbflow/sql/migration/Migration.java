// Stand-in for DBFlow's Migration, written from the app's callers.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A change the database gets when it is upgraded to the version it is registered under.
 */
public interface Migration {

    void migrate(DatabaseWrapper database);
}
