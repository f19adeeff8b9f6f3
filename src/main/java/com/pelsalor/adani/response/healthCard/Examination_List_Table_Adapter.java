/*
 * Maps Examination_List_Table objects to and from rows of the Examination_List_Table SQLite table
 * for DBFlow's ModelAdapter. The insert paths bind the seven non-key columns and leave
 * ExaminationListId to SQLite's auto-increment, after which updateAutoIncrement stores the new id
 * in the model. The full-row paths bind the id first, then reuse the insert binding shifted by one
 * position. loadFromCursor rebuilds a model from any cursor, defaulting absent or NULL columns,
 * and exists looks a row up by its id.
 */
package com.pelsalor.adani.response.healthCard;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * The column order must stay the same across bindToInsertStatement, the two INSERT strings,
 * getCreationQuery, bindToInsertValues and loadFromCursor; a column added in one place needs
 * adding in all of them.
 */
public final class Examination_List_Table_Adapter extends ModelAdapter<Examination_List_Table> {
  public Examination_List_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<Examination_List_Table> getModelClass() {
    return Examination_List_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Examination_List_Table`";
  }

  /**
   * intValue keeps the low 32 bits of the id SQLite returns, since the model field is an int.
   */
  @Override
  public final void updateAutoIncrement(Examination_List_Table model, Number id) {
    model.setExaminationListId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Examination_List_Table model) {
    return model.getExaminationListId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ExaminationListId";
  }

  /**
   * Puts the seven non-key columns under backticked keys. A null String becomes putNull, so the
   * key is still present and the column is written as NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Examination_List_Table model) {
    if (model.getSetupName() != null) {
      values.put("`SetupName`", model.getSetupName());
    } else {
      values.putNull("`SetupName`");
    }

    // SetupId and StoreLocationId are put as numbers without null checks; loadFromCursor reads
    // them back with getLong and turns NULL into 0.
    values.put("`SetupId`", model.getSetupId());

    values.put("`StoreLocationId`", model.getStoreLocationId());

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

    if (model.getCode() != null) {
      values.put("`Code`", model.getCode());
    } else {
      values.putNull("`Code`");
    }

    if (model.getEmployeeName() != null) {
      values.put("`EmployeeName`", model.getEmployeeName());
    } else {
      values.putNull("`EmployeeName`");
    }

  }

  /**
   * Full-row variant: puts the key first, then the same seven columns, giving eight keys in total.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Examination_List_Table model) {
    values.put("`ExaminationListId`", model.getExaminationListId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the fields to positions start+1 through start+7 in insert-query order, binding NULL for
   * a null String; start 0 fills placeholders 1 to 7 of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Examination_List_Table model, int start) {
    if (model.getSetupName() != null) {
      statement.bindString(start + 1, model.getSetupName());
    } else {
      statement.bindNull(start + 1);
    }

    statement.bindLong(start + 2, model.getSetupId());

    statement.bindLong(start + 3, model.getStoreLocationId());

    if (model.getOrgId() != null) {
      statement.bindString(start + 4, model.getOrgId());
    } else {
      statement.bindNull(start + 4);
    }

    if (model.getUserId() != null) {
      statement.bindString(start + 5, model.getUserId());
    } else {
      statement.bindNull(start + 5);
    }

    if (model.getCode() != null) {
      statement.bindString(start + 6, model.getCode());
    } else {
      statement.bindNull(start + 6);
    }

    if (model.getEmployeeName() != null) {
      statement.bindString(start + 7, model.getEmployeeName());
    } else {
      statement.bindNull(start + 7);
    }

  }

  /**
   * With the id on placeholder 1 and start 1, SetupName goes to 2 and EmployeeName to 8, matching
   * the eight placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Examination_List_Table model) {
    statement.bindLong(1, model.getExaminationListId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Omits ExaminationListId so SQLite assigns it.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Examination_List_Table`(`SetupName`,`SetupId`,`StoreLocationId`,`OrgId`,`UserId`,`Code`,`EmployeeName`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * Includes ExaminationListId first, which pairs with bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Examination_List_Table`(`ExaminationListId`,`SetupName`,`SetupId`,`StoreLocationId`,`OrgId`,`UserId`,`Code`,`EmployeeName`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * As an INTEGER PRIMARY KEY, ExaminationListId aliases SQLite's rowid; IF NOT EXISTS keeps an
   * existing table as it is.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Examination_List_Table`(`ExaminationListId` INTEGER,`SetupName` TEXT,`SetupId` INTEGER,`StoreLocationId` INTEGER,`OrgId` TEXT,`UserId` TEXT,`Code` TEXT,`EmployeeName` TEXT, PRIMARY KEY(`ExaminationListId`));";
  }

  /**
   * A column missing from the cursor (index -1) or holding NULL sets the field to 0 or null. For
   * example, a cursor with only SetupName="X" yields id 0, SetupId 0 and StoreLocationId 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Examination_List_Table model) {
    int index_ExaminationListId = cursor.getColumnIndex("ExaminationListId");
    if (index_ExaminationListId != -1 && !cursor.isNull(index_ExaminationListId)) {
      model.setExaminationListId(cursor.getInt(index_ExaminationListId));
    } else {
      model.setExaminationListId(0);
    }

    int index_SetupName = cursor.getColumnIndex("SetupName");
    if (index_SetupName != -1 && !cursor.isNull(index_SetupName)) {
      model.setSetupName(cursor.getString(index_SetupName));
    } else {
      model.setSetupName(null);
    }

    int index_SetupId = cursor.getColumnIndex("SetupId");
    if (index_SetupId != -1 && !cursor.isNull(index_SetupId)) {
      model.setSetupId(cursor.getLong(index_SetupId));
    } else {
      model.setSetupId(0);
    }

    int index_StoreLocationId = cursor.getColumnIndex("StoreLocationId");
    if (index_StoreLocationId != -1 && !cursor.isNull(index_StoreLocationId)) {
      model.setStoreLocationId(cursor.getLong(index_StoreLocationId));
    } else {
      model.setStoreLocationId(0);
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

    int index_Code = cursor.getColumnIndex("Code");
    if (index_Code != -1 && !cursor.isNull(index_Code)) {
      model.setCode(cursor.getString(index_Code));
    } else {
      model.setCode(null);
    }

    int index_EmployeeName = cursor.getColumnIndex("EmployeeName");
    if (index_EmployeeName != -1 && !cursor.isNull(index_EmployeeName)) {
      model.setEmployeeName(cursor.getString(index_EmployeeName));
    } else {
      model.setEmployeeName(null);
    }

  }

  /**
   * Skips the query and returns false for an id of 0 or less; otherwise it returns true when
   * SELECT COUNT(*) finds at least one row with that id.
   */
  @Override
  public final boolean exists(Examination_List_Table model) {
    return model.getExaminationListId() > 0 && new Select(Method.count()).from(Examination_List_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Condition ExaminationListId = the model's id, used as the WHERE clause in exists.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Examination_List_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Examination_List_Table_Table.ExaminationListId.eq(model.getExaminationListId()));
    return clause;
  }

  @Override
  public final Examination_List_Table newInstance() {
    return new Examination_List_Table();
  }

  /**
   * Delegates to Examination_List_Table_Table, which throws IllegalArgumentException for an
   * unknown column name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return Examination_List_Table_Table.getProperty(columnName);
  }
}
