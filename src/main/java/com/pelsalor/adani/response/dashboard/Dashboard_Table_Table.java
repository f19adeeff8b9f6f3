/*
 * Typed column properties for Dashboard_Table, used to build DBFlow query conditions such as the
 * adapter's idVal clause. It also provides a lookup that turns a column name into its property
 * object.
 */
package com.pelsalor.adani.response.dashboard;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Dashboard_Table_Table {
  /**
   * LongProperty for the INTEGER columns and Property<String> for the TEXT ones, matching the
   * creation query.
   */
  public static final LongProperty idVal = new LongProperty(Dashboard_Table.class, "idVal");

  public static final LongProperty TaskID = new LongProperty(Dashboard_Table.class, "TaskID");

  public static final LongProperty UserId = new LongProperty(Dashboard_Table.class, "UserId");

  public static final Property<String> Read = new Property<String>(Dashboard_Table.class, "Read");

  public static final Property<String> Update = new Property<String>(Dashboard_Table.class, "Update");

  public static final Property<String> Delete = new Property<String>(Dashboard_Table.class, "Delete");

  public static final Property<String> Search = new Property<String>(Dashboard_Table.class, "Search");

  public static final Property<String> Print = new Property<String>(Dashboard_Table.class, "Print");

  public static final Property<String> Execute = new Property<String>(Dashboard_Table.class, "Execute");

  /**
   * Quotes the name with backticks when it is not already quoted, so "Read" and "`Read`" both
   * match. Matching is case-sensitive, and any other name throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`TaskID`": {
        return TaskID;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Read`": {
        return Read;
      }
      case "`Update`": {
        return Update;
      }
      case "`Delete`": {
        return Delete;
      }
      case "`Search`": {
        return Search;
      }
      case "`Print`": {
        return Print;
      }
      case "`Execute`": {
        return Execute;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
