// Stand-in for DBFlow's SQLCondition, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition of a WHERE clause. Its values are never written into the SQL: each is a ? bound when
 * the query runs.
 */
public interface SQLCondition {

    /** The condition as SQL, with a ? for each value, e.g. `idVal`=? */
    String getQuery();

    /** Adds the condition's values, in the order of its ?s. */
    void addArgs(List<Object> args);
}
