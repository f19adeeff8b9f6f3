// Stand-in for DBFlow's BaseMigration, written from the app's callers.
package com.raizlabs.android.dbflow.sql.migration;

/**
 * A migration written as code.
 */
public abstract class BaseMigration implements Migration {
}
