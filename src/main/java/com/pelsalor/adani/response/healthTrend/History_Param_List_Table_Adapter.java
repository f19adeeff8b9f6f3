/*
 * Maps History_Param_List_Table objects to and from their SQLite table for DBFlow. It binds model
 * fields into ContentValues or prepared statements, reads rows back from a cursor and checks
 * existence by the idVal key. Two insert forms exist: one without idVal, so SQLite assigns the key
 * and updateAutoIncrement writes it back, and one with idVal first, for writing a known key.
 * Column lookups by name go through History_Param_List_Table_Table.
 */
package com.pelsalor.adani.response.healthTrend;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class History_Param_List_Table_Adapter extends ModelAdapter<History_Param_List_Table> {
  /**
   * Creates an instance of this adapter.
   */
  public History_Param_List_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<History_Param_List_Table> getModelClass() {
    return History_Param_List_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`History_Param_List_Table`";
  }

  @Override
  public final void updateAutoIncrement(History_Param_List_Table model, Number id) {
    // Copies the key SQLite assigned on insert back onto the model, so later updates and exists()
    // target that row.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(History_Param_List_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      History_Param_List_Table model) {
    // A null string field is stored as SQL NULL; the primitive ParameterId cannot be null, so it
    // has no null branch.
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
    values.put("`ParameterId`", model.getParameterId());
    if (model.getParameterName() != null) {
      values.put("`ParameterName`", model.getParameterName());
    } else {
      values.putNull("`ParameterName`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, History_Param_List_Table model) {
    // Adds the key ahead of the other columns, for writes that must keep an existing idVal.
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      History_Param_List_Table model, int start) {
    // Positions are offset by start: with start 0 the fields fill the four placeholders of the
    // insert query, OrgId at 1 through ParameterName at 4.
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
    statement.bindLong(start + 3, model.getParameterId());
    if (model.getParameterName() != null) {
      statement.bindString(start + 4, model.getParameterName());
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, History_Param_List_Table model) {
    // Binds idVal to placeholder 1 and passes start 1, so OrgId lands at 2, UserId at 3,
    // ParameterId at 4 and ParameterName at 5, matching the five columns of the compiled query.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves idVal out so SQLite picks the key; an INTEGER PRIMARY KEY column is an alias for the
    // rowid.
    return "INSERT INTO `History_Param_List_Table`(`OrgId`,`UserId`,`ParameterId`,`ParameterName`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `History_Param_List_Table`(`idVal`,`OrgId`,`UserId`,`ParameterId`,`ParameterName`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `History_Param_List_Table`(`idVal` INTEGER,`OrgId` TEXT,`UserId` TEXT,`ParameterId` INTEGER,`ParameterName` TEXT, PRIMARY KEY(`idVal`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, History_Param_List_Table model) {
    // A column missing from the cursor (index -1) or holding NULL yields a default: 0 for idVal
    // and ParameterId, null for the strings. This lets a partial projection still load.
    int indexidVal = cursor.getColumnIndex("idVal");
    if (indexidVal != -1 && !cursor.isNull(indexidVal)) {
      model.setIdVal(cursor.getInt(indexidVal));
    } else {
      model.setIdVal(0);
    }
    int indexOrgId = cursor.getColumnIndex("OrgId");
    if (indexOrgId != -1 && !cursor.isNull(indexOrgId)) {
      model.setOrgId(cursor.getString(indexOrgId));
    } else {
      model.setOrgId(null);
    }
    int indexUserId = cursor.getColumnIndex("UserId");
    if (indexUserId != -1 && !cursor.isNull(indexUserId)) {
      model.setUserId( cursor.getString(indexUserId));
    } else {
      model.setUserId(null);
    }
    int indexParameterId = cursor.getColumnIndex("ParameterId");
    if (indexParameterId != -1 && !cursor.isNull(indexParameterId)) {
      model.setParameterId(cursor.getLong(indexParameterId));
    } else {
      model.setParameterId(0);
    }
    int indexParameterName = cursor.getColumnIndex("ParameterName");
    if (indexParameterName != -1 && !cursor.isNull(indexParameterName)) {
      model.setParameterName(cursor.getString(indexParameterName));
    } else {
      model.setParameterName(null);
    }
  }

  @Override
  public final boolean exists(History_Param_List_Table model) {
    // A key of 0 or less means the row was never stored, so it returns false without running the
    // count query; otherwise it counts rows with this idVal.
    return model.getIdVal() > 0
    && new Select(Method.count()).from(History_Param_List_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(History_Param_List_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(History_Param_List_Table_Table.idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final History_Param_List_Table newInstance() {
    return new History_Param_List_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return History_Param_List_Table_Table.getProperty(name);
  }
}
