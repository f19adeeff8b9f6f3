/*
 * Maps Documents_Table models to and from the SQLite table of the same name for DBFlow. Writes use
 * two bind paths. The insert path leaves id out so SQLite generates it, and updateAutoIncrement
 * then copies it back. The full path binds id first and reuses the insert binding shifted by one
 * position. Reads go through loadFromCursor, and exists and getPrimaryConditionClause identify a
 * row by id alone.
 */
package com.pelsalor.adani.response.notification;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class Documents_Table_Adapter extends ModelAdapter<Documents_Table> {
  /**
   * Creates an instance of adapter for {@link Documents_Table}
   *
   * @param databaseDefinition
   */
  public Documents_Table_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<Documents_Table> getModelClass() {
    return Documents_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`Documents_Table`";
  }

  @Override
  public final void updateAutoIncrement(Documents_Table model, Number id) {
    // Copies the generated row id back into the model after an insert, so later updates and exists
    // checks target that row.
    model.setId(id.longValue()); }

  @Override
  public final Number getAutoIncrementingId(Documents_Table model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Documents_Table model) {
    // id is left out here so an insert lets SQLite assign it; bindToContentValues adds it
    // separately.
    values.put("`NotificationId`", model.getNotificationId());

    // Null strings are stored as SQL NULL rather than put as null values.
    if (model.getDocumentIconUrl() != null) {
      values.put("`DocumentIconUrl`", model.getDocumentIconUrl());
    } else {
      values.putNull("`DocumentIconUrl`");
    }
    if (model.getDocumentUrl() != null) {
      values.put("`DocumentUrl`", model.getDocumentUrl());
    } else {
      values.putNull("`DocumentUrl`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Documents_Table model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the three non-id columns at positions start+1 to start+3; with start 0 they fill the
   * three placeholders of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Documents_Table model,
      int start) {
    statement.bindLong(1 + start, model.getNotificationId());
    if (model.getDocumentIconUrl() != null) {
      statement.bindString(2 + start, model.getDocumentIconUrl());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getDocumentUrl() != null) {
      statement.bindString(3 + start, model.getDocumentUrl());
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Documents_Table model) {
    statement.bindLong(1, model.getId());
    // Offset 1 shifts NotificationId, DocumentIconUrl and DocumentUrl to positions 2, 3 and 4,
    // matching the four placeholders of getCompiledStatementQuery after id at 1.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Documents_Table`(`NotificationId`,`DocumentIconUrl`,`DocumentUrl`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Documents_Table`(`id`,`NotificationId`,`DocumentIconUrl`,`DocumentUrl`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // INTEGER with PRIMARY KEY(id) makes id an alias of SQLite's rowid, which is why inserts that
    // omit it still get a unique id.
    return "CREATE TABLE IF NOT EXISTS `Documents_Table`(`id` INTEGER,`NotificationId` INTEGER,`DocumentIconUrl` TEXT,`DocumentUrl` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Documents_Table model) {
    // getColumnIndex gives -1 when the cursor lacks the column; both that and a NULL value reset
    // the field to 0 or null instead of keeping the old value.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(0);
    }
    int index_NotificationId = cursor.getColumnIndex("NotificationId");
    if (index_NotificationId != -1 && !cursor.isNull(index_NotificationId)) {
      model.setNotificationId(cursor.getLong(index_NotificationId));
    } else {
      model.setNotificationId(0);
    }
    int index_DocumentIconUrl = cursor.getColumnIndex("DocumentIconUrl");
    if (index_DocumentIconUrl != -1 && !cursor.isNull(index_DocumentIconUrl)) {
      model.setDocumentIconUrl(cursor.getString(index_DocumentIconUrl));
    } else {
      model.setDocumentIconUrl(null);
    }
    int index_DocumentUrl = cursor.getColumnIndex("DocumentUrl");
    if (index_DocumentUrl != -1 && !cursor.isNull(index_DocumentUrl)) {
      model.setDocumentUrl(cursor.getString(index_DocumentUrl));
    } else {
      model.setDocumentUrl(null);
    }
  }

  @Override
  public final boolean exists(Documents_Table model) {
    // An id of 0 or less returns false without querying; otherwise it counts rows whose id equals
    // the model's, so id 5 is true only if row 5 is present.
    return model.getId() > 0 && new Select(Method.count())
    .from(Documents_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Documents_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Documents_Table_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Documents_Table newInstance() {
    return new Documents_Table();
  }

  @Override
  public final BaseProperty getProperty(String fieldName) {
    return Documents_Table_Table.getProperty(fieldName);
  }
}
