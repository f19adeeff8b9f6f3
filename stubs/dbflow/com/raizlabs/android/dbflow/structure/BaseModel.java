// Stand-in for DBFlow's BaseModel, written from the app's callers.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A model stored through its class's ModelAdapter.
 */
public class BaseModel {

    /**
     * Updates the model's row when the adapter says it exists; otherwise inserts a row and hands the
     * new row id to the adapter's updateAutoIncrement.
     */
    @SuppressWarnings("unchecked")
    public void save() {
        ModelAdapter<BaseModel> adapter = FlowManager.getModelAdapter(getClass());
        DatabaseWrapper database = FlowManager.getDatabaseForTable(getClass()).getWritableDatabase();
        boolean updated = false;
        if (adapter.exists(this)) {
            ContentValues values = new ContentValues();
            adapter.bindToContentValues(values, this);
            ConditionGroup where = adapter.getPrimaryConditionClause(this);
            updated = database.updateWithOnConflict(adapter.getTableName(), values, where.getQuery(),
                    where.getStringArgs(), SQLiteDatabase.CONFLICT_ABORT) != 0;
        }
        if (!updated) {
            DatabaseStatement statement = database.compileStatement(adapter.getInsertStatementQuery());
            try {
                adapter.bindToInsertStatement(statement, this, 0);
                adapter.updateAutoIncrement(this, statement.executeInsert());
            } finally {
                statement.close();
            }
        }
    }
}
