// Stand-in for DBFlow's IProperty, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Something a query can select, group or order by.
 */
public interface IProperty {

    /** This property as SQL, e.g. `idVal` or COUNT(*). */
    String getQuery();
}
