/*
 * Holds the typed column properties that DBFlow queries use against Notification_Table, and
 * resolves a column name string to its property. Integer columns are LongProperty and text columns
 * are Property<String>. The adapter uses NotificationId to build its key condition and delegates
 * getProperty here.
 */
package com.pelsalor.adani.response.notification;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the Notification_Table table.
 */
public final class Notification_Table_Table {


  /**
   * The property names must match the column names in the adapter's creation query, or generated
   * conditions will reference nonexistent columns.
   */
  public static final LongProperty NotificationId = new LongProperty(Notification_Table.class, "NotificationId");

  public static final LongProperty EventId = new LongProperty(Notification_Table.class, "EventId");

  public static final LongProperty DocumentId = new LongProperty(Notification_Table.class, "DocumentId");

  public static final Property<String> MessageTitle = new Property<String>(Notification_Table.class, "MessageTitle");

  public static final Property<String> Message = new Property<String>(Notification_Table.class, "Message");

  public static final Property<String> CreatedDateTime = new Property<String>(Notification_Table.class, "CreatedDateTime");

  public static final LongProperty UserId = new LongProperty(Notification_Table.class, "UserId");

  public static final LongProperty SourceId = new LongProperty(Notification_Table.class, "SourceId");

  public static final Property<String> notificationTemplet = new Property<String>(Notification_Table.class, "notificationTemplet");

  /**
   * quoteIfNeeded adds backticks only when the name is not already quoted, so "UserId" and
   * "`UserId`" both resolve to UserId. Matching is case-sensitive, and any other name throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`NotificationId`":
        return NotificationId;
      case "`EventId`":
        return EventId;
      case "`DocumentId`":
        return DocumentId;
      case "`MessageTitle`":
        return MessageTitle;
      case "`Message`":
        return Message;
      case "`CreatedDateTime`":
        return CreatedDateTime;
      case "`UserId`":
        return UserId;
      case "`SourceId`":
        return SourceId;
      case "`notificationTemplet`":
        return notificationTemplet;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
