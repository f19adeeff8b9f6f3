// Stand-in for DBFlow's QueryBuilder, written from the app's callers.
package com.raizlabs.android.dbflow.sql;

/**
 * SQL text helpers.
 */
public class QueryBuilder {

    /**
     * Wraps a name in backticks unless it is already wrapped.
     */
    public static String quoteIfNeeded(String name) {
        if (name.startsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
