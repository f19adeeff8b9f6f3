/*
 * Holds one typed DBFlow property for each column of Examination_Detail_Table; the adapter uses
 * these to build query conditions such as its primary-key clause. Also maps a column name back to
 * its property. The IntProperty, LongProperty and Property<String> types line up with the INTEGER
 * and TEXT columns of the table's creation query.
 */
package com.pelsalor.adani.response.healthCard;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Examination_Detail_Table_Table {
  public static final IntProperty ExaminationDetailId = new IntProperty(Examination_Detail_Table.class, "ExaminationDetailId");

  public static final Property<String> ParameterType = new Property<String>(Examination_Detail_Table.class, "ParameterType");

  public static final Property<String> Parameter = new Property<String>(Examination_Detail_Table.class, "Parameter");

  /**
   * A LongProperty, while the other numeric columns use IntProperty; this matches the adapter
   * reading isAbnormal from the cursor with getLong.
   */
  public static final LongProperty isAbnormal = new LongProperty(Examination_Detail_Table.class, "isAbnormal");

  public static final Property<String> uom = new Property<String>(Examination_Detail_Table.class, "uom");

  public static final Property<String> Parametervalue = new Property<String>(Examination_Detail_Table.class, "Parametervalue");

  public static final IntProperty ExaminationListId = new IntProperty(Examination_Detail_Table.class, "ExaminationListId");

  public static final Property<String> OrgId = new Property<String>(Examination_Detail_Table.class, "OrgId");

  public static final Property<String> UserId = new Property<String>(Examination_Detail_Table.class, "UserId");

  public static final Property<String> SampleName = new Property<String>(Examination_Detail_Table.class, "SampleName");

  public static final Property<String> NormalRange = new Property<String>(Examination_Detail_Table.class, "NormalRange");

  /**
   * quoteIfNeeded converts a bare name to its backticked form, so both "uom" and "`uom`" return
   * uom. The switch on String is case-sensitive, so "UOM" falls to default and throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`ExaminationDetailId`":
        return ExaminationDetailId;
      case "`ParameterType`":
        return ParameterType;
      case "`Parameter`":
        return Parameter;
      case "`isAbnormal`":
        return isAbnormal;
      case "`uom`":
        return uom;
      case "`Parametervalue`":
        return Parametervalue;
      case "`ExaminationListId`":
        return ExaminationListId;
      case "`OrgId`":
        return OrgId;
      case "`UserId`":
        return UserId;
      case "`SampleName`":
        return SampleName;
      case "`NormalRange`":
        return NormalRange;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
