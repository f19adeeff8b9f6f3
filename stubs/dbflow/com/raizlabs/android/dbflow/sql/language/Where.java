// Stand-in for DBFlow's Where, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A SELECT or DELETE with its WHERE (conditions joined by AND), GROUP BY and ORDER BY clauses.
 * Condition values are bound as parameters when the query runs.
 */
public class Where<T> {

    private final From<T> from;

    private final ConditionGroup conditions = ConditionGroup.clause();

    private final List<IProperty> groupBy = new ArrayList<>();

    private final List<String> orderBy = new ArrayList<>();

    Where(From<T> from, SQLCondition... conditions) {
        this.from = from;
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        groupBy.addAll(Arrays.asList(properties));
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /** Every matching row, in a new list (empty when none match). */
    public List<T> queryList() {
        List<T> models = new ArrayList<>();
        Cursor cursor = rawQuery(getQuery());
        try {
            while (cursor.moveToNext()) {
                models.add(load(cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** The first matching row, or null. */
    public T querySingle() {
        Cursor cursor = rawQuery(getQuery() + " LIMIT 1");
        try {
            return cursor.moveToFirst() ? load(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** The first column of the first row as a number, as SELECT COUNT(*) gives it. */
    public long count() {
        Cursor cursor = rawQuery(getQuery());
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Runs a DELETE and returns null, or runs a SELECT and returns its cursor. */
    public Cursor query() {
        if (from.isDelete()) {
            List<Object> args = new ArrayList<>();
            conditions.addArgs(args);
            getDatabase().execSQL(getQuery(), args.toArray());
            return null;
        }
        return rawQuery(getQuery());
    }

    private String getQuery() {
        StringBuilder query = new StringBuilder(from.getQuery());
        String where = conditions.getQuery();
        if (where.length() > 0) {
            query.append(" WHERE ").append(where);
        }
        for (int i = 0; i < groupBy.size(); i++) {
            query.append(i == 0 ? " GROUP BY " : ",").append(groupBy.get(i).getQuery());
        }
        for (int i = 0; i < orderBy.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ",").append(orderBy.get(i));
        }
        return query.toString();
    }

    private Cursor rawQuery(String query) {
        return getDatabase().rawQuery(query, conditions.getStringArgs());
    }

    @SuppressWarnings("unchecked")
    private T load(Cursor cursor) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.getTable());
        T model = adapter.newInstance();
        adapter.loadFromCursor(cursor, model);
        return model;
    }

    private DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(from.getTable()).getWritableDatabase();
    }
}
