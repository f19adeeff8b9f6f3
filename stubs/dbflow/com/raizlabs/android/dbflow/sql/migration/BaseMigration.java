// Stand-in for DBFlow's BaseMigration, written from the app's callers.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A migration written as code.
 */
public abstract class BaseMigration implements Migration {

    @Override
    public abstract void migrate(DatabaseWrapper database);
}
