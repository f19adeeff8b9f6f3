// Stand-in for DBFlow's ModelAdapter, written from the app's callers.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * Maps one model class to its table. Each app model has a hand-written subclass.
 */
public abstract class ModelAdapter<T> {

    public abstract Class<T> getModelClass();

    /** The table name, backtick-quoted. */
    public abstract String getTableName();

    /** Stores the row id SQLite gave a new row; tables whose key comes with the row keep the default. */
    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        throw new IllegalStateException(getTableName() + " has no auto-incrementing column");
    }

    public String getAutoIncrementingColumnName() {
        throw new IllegalStateException(getTableName() + " has no auto-incrementing column");
    }

    /** The values of an insert, key left out where SQLite assigns it. */
    public abstract void bindToInsertValues(ContentValues values, T model);

    /** The values of an update, key included. */
    public abstract void bindToContentValues(ContentValues values, T model);

    /** Binds the ?s of getInsertStatementQuery() from index start + 1. */
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    /** Whether the model's row is in the table. */
    public abstract boolean exists(T model);

    /** The condition that finds the model's row. */
    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String columnName);
}
