/*
 * Holds one typed DBFlow property for each column of Examination_List_Table, for building query
 * conditions such as the adapter's primary-key clause. Also resolves a column name to its
 * property.
 */
package com.pelsalor.adani.response.healthCard;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Examination_List_Table_Table {
  public static final IntProperty ExaminationListId = new IntProperty(Examination_List_Table.class, "ExaminationListId");

  public static final Property<String> SetupName = new Property<String>(Examination_List_Table.class, "SetupName");

  /**
   * SetupId and StoreLocationId are LongProperty, matching the getLong reads in the adapter, while
   * the key is an IntProperty.
   */
  public static final LongProperty SetupId = new LongProperty(Examination_List_Table.class, "SetupId");

  public static final LongProperty StoreLocationId = new LongProperty(Examination_List_Table.class, "StoreLocationId");

  public static final Property<String> OrgId = new Property<String>(Examination_List_Table.class, "OrgId");

  public static final Property<String> UserId = new Property<String>(Examination_List_Table.class, "UserId");

  public static final Property<String> Code = new Property<String>(Examination_List_Table.class, "Code");

  public static final Property<String> EmployeeName = new Property<String>(Examination_List_Table.class, "EmployeeName");

  /**
   * quoteIfNeeded normalizes a bare name to its backticked form, so "Code" and "`Code`" both
   * return Code. Matching is case-sensitive, and any other name throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`ExaminationListId`":
        return ExaminationListId;
      case "`SetupName`":
        return SetupName;
      case "`SetupId`":
        return SetupId;
      case "`StoreLocationId`":
        return StoreLocationId;
      case "`OrgId`":
        return OrgId;
      case "`UserId`":
        return UserId;
      case "`Code`":
        return Code;
      case "`EmployeeName`":
        return EmployeeName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
