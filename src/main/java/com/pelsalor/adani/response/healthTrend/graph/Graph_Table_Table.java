/*
 * Gives DBFlow query code one typed column handle per column of the Graph_Table model, so
 * conditions compare ints, longs, doubles or strings with the matching Java type. getProperty
 * turns a raw column name back into its handle by quoting it with QueryBuilder.quoteIfNeeded and
 * switching on the quoted text. Every handle is a static final field created once and shared by
 * all callers.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Graph_Table_Table {
  public static final IntProperty idVal = new IntProperty(Graph_Table.class,
      "idVal");

  public static final Property<String> OrgId = new Property<String>(Graph_Table.class,
      "OrgId");

  public static final Property<String> UserId = new Property<String>(Graph_Table.class,
      "UserId");

  public static final LongProperty ParameterId = new LongProperty(Graph_Table.class,
      "ParameterId");

  public static final DoubleProperty Y1 = new DoubleProperty(Graph_Table.class,
      "Y1");

  public static final DoubleProperty Y2 = new DoubleProperty(Graph_Table.class,
      "Y2");

  public static final DoubleProperty NormalMinimum = new DoubleProperty(Graph_Table.class,
      "NormalMinimum");

  public static final DoubleProperty NormalMaximum = new DoubleProperty(Graph_Table.class,
      "NormalMaximum");

  public static final Property<String> X1 = new Property<String>(Graph_Table.class,
      "X1");

  public static final Property<String> X2 = new Property<String>(Graph_Table.class,
      "X2");

  /**
   * The cases list only backtick-quoted names, so the quoting step must run first; it lets a
   * caller pass either Y1 or `Y1` and reach the same handle.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ParameterId`": {
        return ParameterId;
      }
      case "`Y1`": {
        return Y1;
      }
      case "`Y2`": {
        return Y2;
      }
      case "`NormalMinimum`": {
        return NormalMinimum;
      }
      case "`NormalMaximum`": {
        return NormalMaximum;
      }
      case "`X1`": {
        return X1;
      }
      case "`X2`": {
        return X2;
      }
      // A name outside these ten columns, such as one from another table, throws instead of
      // returning null, so a wrong column name fails at the call.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
