// Stand-in for DBFlow's From, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * A SELECT or DELETE on one model's table, before its WHERE clause.
 */
public class From<T> {

    private final String statement;

    private final boolean delete;

    private final Class<T> table;

    From(String statement, boolean delete, Class<T> table) {
        this.statement = statement;
        this.delete = delete;
        this.table = table;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this, conditions);
    }

    /** Runs a DELETE of every row and returns null, or runs a SELECT and returns its cursor. */
    public Cursor query() {
        return where().query();
    }

    Class<T> getTable() {
        return table;
    }

    boolean isDelete() {
        return delete;
    }

    String getQuery() {
        return statement + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    }
}
