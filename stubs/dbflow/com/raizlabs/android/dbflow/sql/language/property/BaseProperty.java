// Stand-in for DBFlow's BaseProperty, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

/**
 * A column of a model's table.
 */
public abstract class BaseProperty implements IProperty {

    private final String columnName;

    /** The table is not kept: a query takes its table from from(..). */
    protected BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    protected Condition isEqualTo(Object value) {
        return new Condition(getQuery(), value);
    }
}
