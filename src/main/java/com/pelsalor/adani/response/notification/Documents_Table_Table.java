/*
 * Holds the DBFlow column handles for Documents_Table, one static property per column, and maps a
 * column name back to its handle for the adapter's getProperty.
 */
package com.pelsalor.adani.response.notification;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Documents_Table_Table {
  /**
   * Long-typed, matching the model's long id used as the primary key.
   */
  public static final LongProperty id = new LongProperty(Documents_Table.class, "id");

  public static final LongProperty NotificationId = new LongProperty(Documents_Table.class, "NotificationId");

  public static final Property<String> DocumentIconUrl = new Property<String>(Documents_Table.class, "DocumentIconUrl");

  public static final Property<String> DocumentUrl = new Property<String>(Documents_Table.class, "DocumentUrl");

  public static BaseProperty getProperty(String columnName) {
    // The name is backtick-quoted if it is not already, so id and `id` both match; matching is
    // case-sensitive.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`NotificationId`": {
        return NotificationId;
      }
      case "`DocumentIconUrl`": {
        return DocumentIconUrl;
      }
      case "`DocumentUrl`": {
        return DocumentUrl;
      }
      // Unknown names throw IllegalArgumentException instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
