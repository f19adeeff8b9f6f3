// Stand-in for DBFlow's Delete, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

/**
 * DELETE rows of a table.
 */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", true, table);
    }
}
