/*
 * DBFlow ModelAdapter that maps Dashboard_Table objects to and from the Dashboard_Table SQLite
 * table: it creates the schema, binds fields to insert and update values or statements, and loads
 * rows from cursors. The insert binders skip idVal so SQLite can assign the key, then
 * updateAutoIncrement copies that key back into the model. The key-aware binders put idVal first
 * and shift the other columns by one. Primary-key lookups go through Dashboard_Table_Table.
 */
package com.pelsalor.adani.response.dashboard;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class Dashboard_Table_Adapter extends ModelAdapter<Dashboard_Table> {
  public Dashboard_Table_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<Dashboard_Table> getModelClass() {
    return Dashboard_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Dashboard_Table`";
  }

  /**
   * Runs after an insert, so the in-memory model carries the key that SQLite assigned; longValue()
   * accepts any Number subtype.
   */
  @Override
  public final void updateAutoIncrement(Dashboard_Table model, Number id) {
    model.setIdVal(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Dashboard_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  /**
   * Fills every column except idVal. Null strings are put as explicit NULLs rather than left out,
   * so a write through these values also clears any old text in those columns.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Dashboard_Table model) {
    values.put("`TaskID`", model.getTaskID());
    values.put("`UserId`", model.getUserId());
    if (model.getRead() != null) {
      values.put("`Read`", model.getRead());
    } else {
      values.putNull("`Read`");
    }
    if (model.getUpdate() != null) {
      values.put("`Update`", model.getUpdate());
    } else {
      values.putNull("`Update`");
    }
    if (model.getDelete() != null) {
      values.put("`Delete`", model.getDelete());
    } else {
      values.putNull("`Delete`");
    }
    if (model.getSearch() != null) {
      values.put("`Search`", model.getSearch());
    } else {
      values.putNull("`Search`");
    }
    if (model.getPrint() != null) {
      values.put("`Print`", model.getPrint());
    } else {
      values.putNull("`Print`");
    }
    if (model.getExecute() != null) {
      values.put("`Execute`", model.getExecute());
    } else {
      values.putNull("`Execute`");
    }
  }

  /**
   * The same values as the insert binding, with idVal added first, for writes that name an
   * existing row by key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Dashboard_Table model) {
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eight non-key columns to positions start+1 through start+8, in the column order of
   * getInsertStatementQuery. For example, with start 0 TaskID is ?1 and Execute is ?8; with start
   * 1 they become ?2 and ?9. Reordering the binds without reordering the query puts values into
   * the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Dashboard_Table model,
      int start) {
    statement.bindLong(1 + start, model.getTaskID());
    statement.bindLong(2 + start, model.getUserId());
    if (model.getRead() != null) {
      statement.bindString(3 + start, model.getRead());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getUpdate() != null) {
      statement.bindString(4 + start, model.getUpdate());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getDelete() != null) {
      statement.bindString(5 + start, model.getDelete());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getSearch() != null) {
      statement.bindString(6 + start, model.getSearch());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getPrint() != null) {
      statement.bindString(7 + start, model.getPrint());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getExecute() != null) {
      statement.bindString(8 + start, model.getExecute());
    } else {
      statement.bindNull(8 + start);
    }
  }

  /**
   * idVal takes ?1, and start 1 moves the other columns to ?2 through ?9, matching the nine
   * placeholders in getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Dashboard_Table model) {
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order must stay in step with the bind positions in bindToInsertStatement.
    return "INSERT INTO `Dashboard_Table`(`TaskID`,`UserId`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Dashboard_Table`(`idVal`,`TaskID`,`UserId`,`Read`,`Update`,`Delete`,`Search`,`Print`,`Execute`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Backticks are needed because Update and Delete are SQL keywords. An INTEGER primary key is
    // SQLite's rowid alias, so an insert that omits idVal gets a new key. IF NOT EXISTS leaves an
    // existing table untouched, so changes to this schema are not applied to installed databases.
    return "CREATE TABLE IF NOT EXISTS `Dashboard_Table`(`idVal` INTEGER,`TaskID` INTEGER,`UserId` INTEGER,`Read` TEXT,`Update` TEXT,`Delete` TEXT,`Search` TEXT,`Print` TEXT,`Execute` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Each column is looked up by name, so the cursor's column order does not matter and partial
   * projections work. A missing column (index -1) or an SQL NULL resets the field to 0 for numbers
   * or null for strings, so a reused model keeps no stale values.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Dashboard_Table model) {
    int indexidVal = cursor.getColumnIndex("idVal");
    if (indexidVal != -1 && !cursor.isNull(indexidVal)) {
      model.setIdVal(cursor.getLong(indexidVal));
    }
    else {
      model.setIdVal(0);
    }
    int indexTaskID = cursor.getColumnIndex("TaskID");
    if (indexTaskID != -1 && !cursor.isNull(indexTaskID)) {
      model.setTaskID(cursor.getLong(indexTaskID));
    }
    else {
      model.setTaskID(0);
    }
    int indexUserId = cursor.getColumnIndex("UserId");
    if (indexUserId != -1 && !cursor.isNull(indexUserId)) {
      model.setUserId(cursor.getLong(indexUserId));
    }
    else {
      model.setUserId(0);
    }
    int indexRead = cursor.getColumnIndex("Read");
    if (indexRead != -1 && !cursor.isNull(indexRead)) {
      model.setRead(cursor.getString(indexRead));
    }
    else {
      model.setRead(null);
    }
    int indexUpdate = cursor.getColumnIndex("Update");
    if (indexUpdate != -1 && !cursor.isNull(indexUpdate)) {
      model.setUpdate(cursor.getString(indexUpdate));
    }
    else {
      model.setUpdate(null);
    }
    int indexDelete = cursor.getColumnIndex("Delete");
    if (indexDelete != -1 && !cursor.isNull(indexDelete)) {
      model.setDelete(cursor.getString(indexDelete));
    }
    else {
      model.setDelete(null);
    }
    int indexSearch = cursor.getColumnIndex("Search");
    if (indexSearch != -1 && !cursor.isNull(indexSearch)) {
      model.setSearch(cursor.getString(indexSearch));
    }
    else {
      model.setSearch(null);
    }
    int indexPrint = cursor.getColumnIndex("Print");
    if (indexPrint != -1 && !cursor.isNull(indexPrint)) {
      model.setPrint(cursor.getString(indexPrint));
    }
    else {
      model.setPrint(null);
    }
    int indexExecute = cursor.getColumnIndex("Execute");
    if (indexExecute != -1 && !cursor.isNull(indexExecute)) {
      model.setExecute(cursor.getString(indexExecute));
    }
    else {
      model.setExecute(null);
    }
  }

  @Override
  public final boolean exists(Dashboard_Table model) {
    // Returns false for a key of 0 or less without running a query; otherwise it counts the rows
    // matching the key clause.
    return model.getIdVal() > 0 && new Select(Method.count())
    .from(Dashboard_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Dashboard_Table model) {
    // Matches on idVal alone, the table's only primary-key column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Dashboard_Table_Table.idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final Dashboard_Table newInstance() {
    return new Dashboard_Table();
  }

  /**
   * Delegates to Dashboard_Table_Table, which throws IllegalArgumentException for an unknown
   * column name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return Dashboard_Table_Table.getProperty(columnName);
  }
}
