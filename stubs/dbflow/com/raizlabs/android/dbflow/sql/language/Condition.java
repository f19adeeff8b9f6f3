// Stand-in for DBFlow's Condition, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * column = value. A boolean value is stored and compared as 1/0.
 */
public class Condition implements SQLCondition {

    private final String column;

    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value;
    }

    @Override
    public String getQuery() {
        return column + "=?";
    }

    @Override
    public void addArgs(List<Object> args) {
        args.add(value);
    }
}
