/*
 * Maps Examination_Detail_Table objects to and from rows of the Examination_Detail_Table SQLite
 * table for DBFlow's ModelAdapter. Writes go either through ContentValues or through a prepared
 * DatabaseStatement. The insert forms leave out ExaminationDetailId so SQLite assigns it, and
 * updateAutoIncrement copies the new id back into the model. Only the full-row forms bind the id,
 * and they bind it first. Reads go through loadFromCursor, which tolerates absent or NULL columns,
 * while exists and getPrimaryConditionClause find a saved row by its id using the column
 * properties in Examination_Detail_Table_Table.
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
 * The column order is shared by bindToInsertStatement, getInsertStatementQuery and
 * getCompiledStatementQuery, so adding or moving a column means changing all three together with
 * getCreationQuery, bindToInsertValues and loadFromCursor.
 */
public final class Examination_Detail_Table_Adapter extends ModelAdapter<Examination_Detail_Table> {
  public Examination_Detail_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<Examination_Detail_Table> getModelClass() {
    return Examination_Detail_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Examination_Detail_Table`";
  }

  /**
   * Receives the id the database assigned on insert; intValue keeps only the low 32 bits of that
   * Number, so the model holds it as an int.
   */
  @Override
  public final void updateAutoIncrement(Examination_Detail_Table model, Number id) {
    model.setExaminationDetailId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Examination_Detail_Table model) {
    return model.getExaminationDetailId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ExaminationDetailId";
  }

  /**
   * Puts the ten non-key columns under backticked keys matching the SQL strings. A null String is
   * stored with putNull rather than skipped, so every key is present in values and that column is
   * written as NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Examination_Detail_Table model) {
    if (model.getParameterType() != null) {
      values.put("`ParameterType`", model.getParameterType());
    } else {
      values.putNull("`ParameterType`");
    }

    if (model.getParameter() != null) {
      values.put("`Parameter`", model.getParameter());
    } else {
      values.putNull("`Parameter`");
    }

    // Put without a null check, unlike the String columns; it is stored in an INTEGER column and
    // loadFromCursor reads it back as a long.
    values.put("`isAbnormal`", model.getIsAbnormal());

    if (model.getUom() != null) {
      values.put("`uom`", model.getUom());
    } else {
      values.putNull("`uom`");
    }

    if (model.getParametervalue() != null) {
      values.put("`Parametervalue`", model.getParametervalue());
    } else {
      values.putNull("`Parametervalue`");
    }

    values.put("`ExaminationListId`", model.getExaminationListId());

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

    if (model.getSampleName() != null) {
      values.put("`SampleName`", model.getSampleName());
    } else {
      values.putNull("`SampleName`");
    }

    if (model.getNormalRange() != null) {
      values.put("`NormalRange`", model.getNormalRange());
    } else {
      values.putNull("`NormalRange`");
    }

  }

  /**
   * Full-row variant that puts the primary key first and then the same ten columns as an insert;
   * for a model with id 7, values ends up with eleven keys, including `ExaminationDetailId`=7.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Examination_Detail_Table model) {
    values.put("`ExaminationDetailId`", model.getExaminationDetailId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the ten non-key fields to positions start+1 through start+10 in the column order of
   * getInsertStatementQuery, binding NULL for a null String. With start 0 they fill placeholders 1
   * to 10 of the insert query; with start 1 they fill 2 to 11 of the compiled query.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Examination_Detail_Table model, int start) {
    if (model.getParameterType() != null) {
      statement.bindString(start + 1, model.getParameterType());
    } else {
      statement.bindNull(start + 1);
    }

    if (model.getParameter() != null) {
      statement.bindString(start + 2, model.getParameter());
    } else {
      statement.bindNull(start + 2);
    }

    statement.bindLong(start + 3, model.getIsAbnormal());

    if (model.getUom() != null) {
      statement.bindString(start + 4, model.getUom());
    } else {
      statement.bindNull(start + 4);
    }

    if (model.getParametervalue() != null) {
      statement.bindString(start + 5, model.getParametervalue());
    } else {
      statement.bindNull(start + 5);
    }

    statement.bindLong(start + 6, model.getExaminationListId());

    if (model.getOrgId() != null) {
      statement.bindString(start + 7, model.getOrgId());
    } else {
      statement.bindNull(start + 7);
    }

    if (model.getUserId() != null) {
      statement.bindString(start + 8, model.getUserId());
    } else {
      statement.bindNull(start + 8);
    }

    if (model.getSampleName() != null) {
      statement.bindString(start + 9, model.getSampleName());
    } else {
      statement.bindNull(start + 9);
    }

    if (model.getNormalRange() != null) {
      statement.bindString(start + 10, model.getNormalRange());
    } else {
      statement.bindNull(start + 10);
    }

  }

  /**
   * Binds the id to placeholder 1 and passes start 1, so ParameterType lands on 2 and NormalRange
   * on 11, matching the eleven placeholders of getCompiledStatementQuery; a different offset would
   * shift every value into the wrong column.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Examination_Detail_Table model) {
    statement.bindLong(1, model.getExaminationDetailId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Leaves out ExaminationDetailId so SQLite assigns it on insert.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Examination_Detail_Table`(`ParameterType`,`Parameter`,`isAbnormal`,`uom`,`Parametervalue`,`ExaminationListId`,`OrgId`,`UserId`,`SampleName`,`NormalRange`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Lists ExaminationDetailId first, which pairs with the binding order of bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Examination_Detail_Table`(`ExaminationDetailId`,`ParameterType`,`Parameter`,`isAbnormal`,`uom`,`Parametervalue`,`ExaminationListId`,`OrgId`,`UserId`,`SampleName`,`NormalRange`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * In SQLite an INTEGER PRIMARY KEY aliases the rowid, so an insert that omits it gets the next
   * rowid; IF NOT EXISTS leaves an existing table and its rows untouched.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Examination_Detail_Table`(`ExaminationDetailId` INTEGER,`ParameterType` TEXT,`Parameter` TEXT,`isAbnormal` INTEGER,`uom` TEXT,`Parametervalue` TEXT,`ExaminationListId` INTEGER,`OrgId` TEXT,`UserId` TEXT,`SampleName` TEXT,`NormalRange` TEXT, PRIMARY KEY(`ExaminationDetailId`));";
  }

  /**
   * Looks up each column by its bare name. getColumnIndex returns -1 when the cursor lacks that
   * column, and such a column, like a NULL value, resets the field to 0 for numbers or null for
   * strings. For example, a cursor holding only ExaminationDetailId=5 gives a model with id 5,
   * isAbnormal 0 and every String field null.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Examination_Detail_Table model) {
    int index_ExaminationDetailId = cursor.getColumnIndex("ExaminationDetailId");
    if (index_ExaminationDetailId != -1 && !cursor.isNull(index_ExaminationDetailId)) {
      model.setExaminationDetailId(cursor.getInt(index_ExaminationDetailId));
    } else {
      model.setExaminationDetailId(0);
    }

    int index_ParameterType = cursor.getColumnIndex("ParameterType");
    if (index_ParameterType != -1 && !cursor.isNull(index_ParameterType)) {
      model.setParameterType(cursor.getString(index_ParameterType));
    } else {
      model.setParameterType(null);
    }

    int index_Parameter = cursor.getColumnIndex("Parameter");
    if (index_Parameter != -1 && !cursor.isNull(index_Parameter)) {
      model.setParameter(cursor.getString(index_Parameter));
    } else {
      model.setParameter(null);
    }

    int index_isAbnormal = cursor.getColumnIndex("isAbnormal");
    if (index_isAbnormal != -1 && !cursor.isNull(index_isAbnormal)) {
      model.setIsAbnormal(cursor.getLong(index_isAbnormal));
    } else {
      model.setIsAbnormal(0);
    }

    int index_uom = cursor.getColumnIndex("uom");
    if (index_uom != -1 && !cursor.isNull(index_uom)) {
      model.setUom(cursor.getString(index_uom));
    } else {
      model.setUom(null);
    }

    int index_Parametervalue = cursor.getColumnIndex("Parametervalue");
    if (index_Parametervalue != -1 && !cursor.isNull(index_Parametervalue)) {
      model.setParametervalue(cursor.getString(index_Parametervalue));
    } else {
      model.setParametervalue(null);
    }

    int index_ExaminationListId = cursor.getColumnIndex("ExaminationListId");
    if (index_ExaminationListId != -1 && !cursor.isNull(index_ExaminationListId)) {
      model.setExaminationListId(cursor.getInt(index_ExaminationListId));
    } else {
      model.setExaminationListId(0);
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

    int index_SampleName = cursor.getColumnIndex("SampleName");
    if (index_SampleName != -1 && !cursor.isNull(index_SampleName)) {
      model.setSampleName(cursor.getString(index_SampleName));
    } else {
      model.setSampleName(null);
    }

    int index_NormalRange = cursor.getColumnIndex("NormalRange");
    if (index_NormalRange != -1 && !cursor.isNull(index_NormalRange)) {
      model.setNormalRange(cursor.getString(index_NormalRange));
    } else {
      model.setNormalRange(null);
    }

  }

  /**
   * Returns false without any query when the id is 0 or negative, as it is for a model not yet
   * inserted; otherwise it counts the rows with that id using SELECT COUNT(*).
   */
  @Override
  public final boolean exists(Examination_Detail_Table model) {
    return model.getExaminationDetailId() > 0 && new Select(Method.count()).from(Examination_Detail_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Builds the condition ExaminationDetailId = the model's id, which exists uses as its WHERE
   * clause.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Examination_Detail_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Examination_Detail_Table_Table.ExaminationDetailId.eq(model.getExaminationDetailId()));
    return clause;
  }

  @Override
  public final Examination_Detail_Table newInstance() {
    return new Examination_Detail_Table();
  }

  /**
   * Delegates to Examination_Detail_Table_Table, which throws IllegalArgumentException for a
   * column name it does not know.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return Examination_Detail_Table_Table.getProperty(columnName);
  }
}
