/*
 * Exposes each column of Employee_Examination_Group_Out_Table as a typed DBFlow property for
 * building queries, such as the idVal equality used by the adapter. getProperty maps a column
 * name, with or without backticks, to the matching constant.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Employee_Examination_Group_Out_Table_Table {
    /**
     * Typed as int so that eq() compares against the int returned by getIdVal().
     */
    public static final IntProperty idVal =
            new IntProperty(Employee_Examination_Group_Out_Table.class, "idVal");
    public static final Property<String> OrgId =
            new Property<String>(Employee_Examination_Group_Out_Table.class, "OrgId");
    public static final Property<String> UserId =
            new Property<String>(Employee_Examination_Group_Out_Table.class, "UserId");

    public static final Property<String> UserSourceId =
            new Property<String>(Employee_Examination_Group_Out_Table.class, "UserSourceId");

    /**
     * Long-typed to match the long ParameterId field and the INTEGER column.
     */
    public static final LongProperty ParameterId =
            new LongProperty(Employee_Examination_Group_Out_Table.class, "ParameterId");

    public static final Property<String> SetupName =
            new Property<String>(Employee_Examination_Group_Out_Table.class, "SetupName");

    public static final Property<String> ParameterValue =
            new Property<String>(Employee_Examination_Group_Out_Table.class, "ParameterValue");

    public static final Property<String> ExaminationDate =
            new Property<String>(Employee_Examination_Group_Out_Table.class, "ExaminationDate");

    /**
     * quoteIfNeeded adds backticks, so both idVal and `idVal` reach the same case. The match is
     * exact and case-sensitive, so idval falls through to the exception.
     */
    public static BaseProperty getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`idVal`":
                return idVal;
            case "`OrgId`":
                return OrgId;
            case "`UserId`":
                return UserId;
            case "`UserSourceId`":
                return UserSourceId;
            case "`ParameterId`":
                return ParameterId;
            case "`SetupName`":
                return SetupName;
            case "`ParameterValue`":
                return ParameterValue;
            case "`ExaminationDate`":
                return ExaminationDate;
            // Thrown for a name that belongs to another table, for a typo, or for different letter
            // case.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
