// Stand-in for DBFlow's DoubleProperty, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column holding a double.
 */
public class DoubleProperty extends BaseProperty {

    public DoubleProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
