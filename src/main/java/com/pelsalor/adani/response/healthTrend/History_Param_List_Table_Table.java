/*
 * Holds static DBFlow property objects for each column of History_Param_List_Table, used to build
 * query conditions such as the idVal match in the adapter, and resolves a column name to its
 * property.
 */
package com.pelsalor.adani.response.healthTrend;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class History_Param_List_Table_Table {
  public static final IntProperty idVal = new IntProperty(History_Param_List_Table.class, "idVal");

  public static final Property<String> OrgId = new Property<String>(History_Param_List_Table.class, "OrgId");

  public static final Property<String> UserId = new Property<String>(History_Param_List_Table.class, "UserId");

  public static final LongProperty ParameterId = new LongProperty(History_Param_List_Table.class, "ParameterId");

  public static final Property<String> ParameterName = new Property<String>(History_Param_List_Table.class, "ParameterName");

  public static BaseProperty getProperty(String columnName) {
    // Quotes the name with backticks when needed, because every case label below is in quoted
    // form; for example "OrgId" becomes "`OrgId`" and returns the OrgId property.
    String fullColumnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (fullColumnName) {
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
      case "`ParameterName`": {
        return ParameterName;
      }
      default: {
        // Any name not among the five columns throws rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
