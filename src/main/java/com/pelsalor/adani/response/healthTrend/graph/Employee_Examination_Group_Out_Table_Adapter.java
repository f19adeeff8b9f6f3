/*
 * Maps Employee_Examination_Group_Out_Table to an SQLite table for DBFlow. It turns model fields
 * into ContentValues or bound statement arguments, and turns cursor rows back into fields. Two
 * column orders are kept in step: the insert query leaves out idVal so the database assigns it,
 * and the compiled query puts idVal first. Each bind method must fill placeholders in the same
 * order its query lists the columns. Key lookups go through
 * Employee_Examination_Group_Out_Table_Table.idVal.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class Employee_Examination_Group_Out_Table_Adapter
        extends ModelAdapter<Employee_Examination_Group_Out_Table> {

    /**
     * The holder argument is ignored and no state is kept, so every method works only on the model
     * and arguments it is given.
     */
    public Employee_Examination_Group_Out_Table_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<Employee_Examination_Group_Out_Table> getModelClass() {
        return Employee_Examination_Group_Out_Table.class;
    }

    @Override
    public final String getTableName() {
        return "`Employee_Examination_Group_Out_Table`";
    }

    /**
     * Called with the id the database assigned after an insert. intValue() narrows it, so an id
     * above Integer.MAX_VALUE would wrap to a negative number.
     */
    @Override
    public final void updateAutoIncrement(Employee_Examination_Group_Out_Table model, Number id) {
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Employee_Examination_Group_Out_Table model) {
        return model.getIdVal();
    }

    /**
     * Must match the name used in getCreationQuery and getCompiledStatementQuery, or the assigned
     * id cannot be linked back to the model.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    /**
     * Writes the seven non-key columns and leaves idVal out, matching getInsertStatementQuery. A
     * null String becomes an explicit SQL NULL through putNull, so an update also clears the
     * column instead of skipping it.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Employee_Examination_Group_Out_Table model) {
        if (model.getOrgId() != null) {
            values.put("`OrgId`", model.getOrgId());
        } else {
            values.putNull("`OrgId`");
        }

        if (model.getUserId() != null) {
            values.put("`UserId`", model.getUserId());
        } else {
            values.putNull("`UserId`");
        }

        if (model.getUserSourceId() != null) {
            values.put("`UserSourceId`", model.getUserSourceId());
        } else {
            values.putNull("`UserSourceId`");
        }

        // No null branch is needed because getParameterId returns a primitive long.
        values.put("`ParameterId`", model.getParameterId());
        if (model.getSetupName() != null) {
            values.put("`SetupName`", model.getSetupName());
        } else {
            values.putNull("`SetupName`");
        }

        if (model.getParameterValue() != null) {
            values.put("`ParameterValue`", model.getParameterValue());
        } else {
            values.putNull("`ParameterValue`");
        }

        if (model.getExaminationDate() != null) {
            values.put("`ExaminationDate`", model.getExaminationDate());
        } else {
            values.putNull("`ExaminationDate`");
        }
    }

    /**
     * Same as the insert values plus idVal. Here idVal is written even when it is 0, so the caller
     * decides whether a 0 key is acceptable.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Employee_Examination_Group_Out_Table model) {
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Placeholders are numbered from start + 1 in the column order of the insert query. With start
     * 0, OrgId binds at 1 and ExaminationDate at 7. bindToStatement passes 1, which moves them to
     * 2 through 8 behind idVal.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Employee_Examination_Group_Out_Table model, int start) {
        if (model.getOrgId() != null) {
            statement.bindString(start + 1, model.getOrgId());
        } else {
            statement.bindNull(start + 1);
        }

        if (model.getUserId() != null) {
            statement.bindString(start + 2, model.getUserId());
        } else {
            statement.bindNull(start + 2);
        }

        if (model.getUserSourceId() != null) {
            statement.bindString(start + 3, model.getUserSourceId());
        } else {
            statement.bindNull(start + 3);
        }

        // ParameterId is the fourth column in both INSERT strings, after UserSourceId, so this
        // offset must stay at 4.
        statement.bindLong(start + 4, model.getParameterId());
        if (model.getSetupName() != null) {
            statement.bindString(start + 5, model.getSetupName());
        } else {
            statement.bindNull(start + 5);
        }

        if (model.getParameterValue() != null) {
            statement.bindString(start + 6, model.getParameterValue());
        } else {
            statement.bindNull(start + 6);
        }

        if (model.getExaminationDate() != null) {
            statement.bindString(start + 7, model.getExaminationDate());
        } else {
            statement.bindNull(start + 7);
        }
    }

    /**
     * Fills the eight placeholders of getCompiledStatementQuery: idVal at 1, then the rest shifted
     * by one.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Employee_Examination_Group_Out_Table model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Seven columns and seven placeholders. Adding a field means changing this string,
     * bindToInsertValues, bindToInsertStatement and getCompiledStatementQuery together.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Employee_Examination_Group_Out_Table`(`OrgId`,`UserId`,`UserSourceId`,`ParameterId`,`SetupName`,`ParameterValue`,`ExaminationDate`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Employee_Examination_Group_Out_Table`(`idVal`,`OrgId`,`UserId`,`UserSourceId`,`ParameterId`,`SetupName`,`ParameterValue`,`ExaminationDate`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS makes this safe to run on every open, but it also means an existing table
     * keeps its old columns when this schema changes. Every column is nullable except that idVal
     * is the primary key.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Employee_Examination_Group_Out_Table`(`idVal` INTEGER,`OrgId` TEXT,`UserId` TEXT,`UserSourceId` TEXT,`ParameterId` INTEGER,`SetupName` TEXT,`ParameterValue` TEXT,`ExaminationDate` TEXT, PRIMARY KEY(`idVal`));";
    }

    /**
     * Looks up each column by name rather than position, so any projection works. A column that is
     * missing (index -1) or SQL NULL resets the field to 0 or null, so a partial query overwrites
     * fields that were set before.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Employee_Examination_Group_Out_Table model) {
        int index_idVal = cursor.getColumnIndex("idVal");
        if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
            model.setIdVal(cursor.getInt(index_idVal));
        } else {
            model.setIdVal(0);
        }

        int index_OrgId = cursor.getColumnIndex("OrgId");
        if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
            model.setOrgId(cursor.getString(index_OrgId));
        } else {
            model.setOrgId(null);
        }

        int index_UserId = cursor.getColumnIndex("UserId");
        if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
            model.setUserId(cursor.getString(index_UserId));
        } else {
            model.setUserId(null);
        }

        int index_UserSourceId = cursor.getColumnIndex("UserSourceId");
        if (index_UserSourceId != -1 && !cursor.isNull(index_UserSourceId)) {
            model.setUserSourceId(cursor.getString(index_UserSourceId));
        } else {
            model.setUserSourceId(null);
        }

        int index_ParameterId = cursor.getColumnIndex("ParameterId");
        if (index_ParameterId != -1 && !cursor.isNull(index_ParameterId)) {
            model.setParameterId(cursor.getLong(index_ParameterId));
        } else {
            model.setParameterId(0);
        }

        int index_SetupName = cursor.getColumnIndex("SetupName");
        if (index_SetupName != -1 && !cursor.isNull(index_SetupName)) {
            model.setSetupName(cursor.getString(index_SetupName));
        } else {
            model.setSetupName(null);
        }

        int index_ParameterValue = cursor.getColumnIndex("ParameterValue");
        if (index_ParameterValue != -1 && !cursor.isNull(index_ParameterValue)) {
            model.setParameterValue(cursor.getString(index_ParameterValue));
        } else {
            model.setParameterValue(null);
        }

        int index_ExaminationDate = cursor.getColumnIndex("ExaminationDate");
        if (index_ExaminationDate != -1 && !cursor.isNull(index_ExaminationDate)) {
            model.setExaminationDate(cursor.getString(index_ExaminationDate));
        } else {
            model.setExaminationDate(null);
        }
    }

    /**
     * A model whose idVal is 0 or negative counts as unsaved, and no query runs. Otherwise it
     * counts rows with the same idVal.
     */
    @Override
    public final boolean exists(Employee_Examination_Group_Out_Table model) {
        return model.getIdVal() > 0
                && new Select(Method.count()).from(Employee_Examination_Group_Out_Table.class)
                .where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * The row is identified by idVal alone. Two models with equal idVal refer to the same row,
     * whatever their other fields hold.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(Employee_Examination_Group_Out_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Employee_Examination_Group_Out_Table_Table.idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final Employee_Examination_Group_Out_Table newInstance() {
        return new Employee_Examination_Group_Out_Table();
    }
    /**
     * Resolves a column name to its typed property, and throws for names this table does not have.
     */
    @Override
    public final BaseProperty getProperty(String name) {
        return Employee_Examination_Group_Out_Table_Table.getProperty(name);
    }
}
