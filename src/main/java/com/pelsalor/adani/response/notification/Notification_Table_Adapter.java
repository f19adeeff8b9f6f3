/*
 * Maps Notification_Table objects to and from a DBFlow-managed SQLite table keyed by
 * NotificationId. Writes go either through ContentValues (bindToInsertValues) or through a
 * prepared INSERT whose nine placeholders are filled by bindToInsertStatement. Reads go through
 * loadFromCursor, and exists counts rows matching the key clause built from
 * Notification_Table_Table.NotificationId. The column order in the creation query, the insert
 * queries, the statement bindings and the cursor reads must stay in step, so adding or renaming a
 * column means changing all of them together.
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

/**
 * Maps {@link Notification_Table} rows to and from the database.
 */
public final class Notification_Table_Adapter extends ModelAdapter<Notification_Table> {

  /**
   * Creates an instance of the adapter; the {@link DatabaseHolder} is not used.
   */

  public Notification_Table_Adapter(DatabaseHolder holder) {
    
  }

  /**
   * Returns the model class this ModelAdapter handles.
   *
   */
  @Override
  public final Class<Notification_Table> getModelClass() {
    return Notification_Table.class;
  }

  /**
   * Returns the global table name for this ModelAdapter.
   *
   */
  @Override
  public final String getTableName() {
    return "`Notification_Table`";
  }


  /**
   * Numeric columns are put without a null check, while each text column gets an explicit putNull
   * when its getter returns null. Keys are backtick-quoted to match the quoted names in the SQL
   * queries.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Notification_Table model) {

    values.put("`NotificationId`", model.getNotificationId());

    values.put("`EventId`", model.getEventId());

    values.put("`DocumentId`", model.getDocumentId());

    if (model.getMessageTitle() != null) {
      values.put("`MessageTitle`", model.getMessageTitle());
    } else {
      values.putNull("`MessageTitle`");
    }

    if (model.getMessage() != null) {
      values.put("`Message`", model.getMessage());
    } else {
      values.putNull("`Message`");
    }

    if (model.getCreatedDateTime() != null) {
      values.put("`CreatedDateTime`", model.getCreatedDateTime());
    } else {
      values.putNull("`CreatedDateTime`");
    }

    values.put("`UserId`", model.getUserId());

    values.put("`SourceId`", model.getSourceId());

    if (model.getNotificationTemplet() != null) {
      values.put("`notificationTemplet`", model.getNotificationTemplet());
    } else {
      values.putNull("`notificationTemplet`");
    }

  }

  /**
   * Reuses the insert binding, so an update through ContentValues rewrites all nine columns,
   * including the NotificationId key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Notification_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every placeholder index. With start 0, NotificationId binds to placeholder 1 and
   * notificationTemplet to 9, matching the column order in getInsertStatementQuery; reordering
   * either side silently writes values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Notification_Table model, int start) {

    statement.bindLong(1 + start, model.getNotificationId());

    statement.bindLong(2 + start, model.getEventId());

    statement.bindLong(3 + start, model.getDocumentId());

    // Null text values are bound with bindNull instead of bindString, so the column stores SQL
    // NULL.
    if (model.getMessageTitle() != null) {
      statement.bindString(4 + start, model.getMessageTitle());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getMessage() != null) {
      statement.bindString(5 + start, model.getMessage());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getCreatedDateTime() != null) {
      statement.bindString(6 + start, model.getCreatedDateTime());
    } else {
      statement.bindNull(6 + start);
    }

    statement.bindLong(7 + start, model.getUserId());

    statement.bindLong(8 + start, model.getSourceId());

    if (model.getNotificationTemplet() != null) {
      statement.bindString(9 + start, model.getNotificationTemplet());
    } else {
      statement.bindNull(9 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Notification_Table model) {
    // Passes start 0, so placeholders 1 to 9 line up with the nine columns of the compiled query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Notification_Table`(`NotificationId`,`EventId`,`DocumentId`,`MessageTitle`,`Message`,`CreatedDateTime`,`UserId`,`SourceId`,`notificationTemplet`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to getInsertStatementQuery, so both insert paths bind the same column order.
    return "INSERT INTO `Notification_Table`(`NotificationId`,`EventId`,`DocumentId`,`MessageTitle`,`Message`,`CreatedDateTime`,`UserId`,`SourceId`,`notificationTemplet`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this safe to run against a database that already has the table.
    // NotificationId is the only key column, which getPrimaryConditionClause relies on.
    return "CREATE TABLE IF NOT EXISTS `Notification_Table`(`NotificationId` INTEGER,`EventId` INTEGER,`DocumentId` INTEGER,`MessageTitle` TEXT,`Message` TEXT,`CreatedDateTime` TEXT,`UserId` INTEGER,`SourceId` INTEGER,`notificationTemplet` TEXT, PRIMARY KEY(`NotificationId`));";
  }

  /**
   * Each column is looked up by its unquoted name, and -1 means the cursor does not contain it. An
   * absent or NULL column resets the field to 0 or null, so a reused model keeps no stale values.
   * For example, a cursor holding only NotificationId and Message yields EventId 0 and
   * MessageTitle null.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Notification_Table model) {
    int index_NotificationId = cursor.getColumnIndex("NotificationId");
    if (index_NotificationId != -1 && !cursor.isNull(index_NotificationId)) {
      model.setNotificationId(cursor.getLong(index_NotificationId));
    } else {
      model.setNotificationId(0);
    }
    int index_EventId = cursor.getColumnIndex("EventId");
    if (index_EventId != -1 && !cursor.isNull(index_EventId)) {
      model.setEventId(cursor.getLong(index_EventId));
    } else {
      model.setEventId(0);
    }
    int index_DocumentId = cursor.getColumnIndex("DocumentId");
    if (index_DocumentId != -1 && !cursor.isNull(index_DocumentId)) {
      model.setDocumentId(cursor.getLong(index_DocumentId));
    } else {
      model.setDocumentId(0);
    }
    int index_MessageTitle = cursor.getColumnIndex("MessageTitle");
    if (index_MessageTitle != -1 && !cursor.isNull(index_MessageTitle)) {
      model.setMessageTitle(cursor.getString(index_MessageTitle));
    } else {
      model.setMessageTitle(null);
    }
    int index_Message = cursor.getColumnIndex("Message");
    if (index_Message != -1 && !cursor.isNull(index_Message)) {
      model.setMessage(cursor.getString(index_Message));
    } else {
      model.setMessage(null);
    }
    int index_CreatedDateTime = cursor.getColumnIndex("CreatedDateTime");
    if (index_CreatedDateTime != -1 && !cursor.isNull(index_CreatedDateTime)) {
      model.setCreatedDateTime(cursor.getString(index_CreatedDateTime));
    } else {
      model.setCreatedDateTime(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getLong(index_UserId));
    } else {
      model.setUserId(0);
    }
    int index_SourceId = cursor.getColumnIndex("SourceId");
    if (index_SourceId != -1 && !cursor.isNull(index_SourceId)) {
      model.setSourceId(cursor.getLong(index_SourceId));
    } else {
      model.setSourceId(0);
    }
    int index_notificationTemplet = cursor.getColumnIndex("notificationTemplet");
    if (index_notificationTemplet != -1 && !cursor.isNull(index_notificationTemplet)) {
      model.setNotificationTemplet(cursor.getString(index_notificationTemplet));
    } else {
      model.setNotificationTemplet(null);
    }
  }

  @Override
  public final boolean exists(Notification_Table model) {
    // Runs a COUNT query filtered by the key clause and reports true for any count above zero. A
    // model whose id was never set still matches a stored row with the same id value.
    return new Select(Method.count()).from(Notification_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Notification_Table model) {
    // The clause holds a single equality on NotificationId, because that is the table's sole
    // primary key column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Notification_Table_Table.NotificationId.eq(model.getNotificationId()));
    return clause;
  }


  /**
   * Instantiates a new {@link Notification_Table}.
   *
   */
  @Override
  public final Notification_Table newInstance() {
    return new Notification_Table();
  }

  /**
   * Returns the property for the specified column name.
   *
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    // Unknown column names make the delegate throw IllegalArgumentException rather than return
    // null.
    return Notification_Table_Table.getProperty(columnName);
  }

}
