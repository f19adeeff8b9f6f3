/*
 * Defines the DBFlow column handles for the Login_Response_Table_New table, with one static
 * property per column typed as Int, Long, String or Boolean, so queries can name columns in a
 * typed way. getProperty maps a column name back to its handle. It first normalizes the name to
 * its backtick-quoted form, then matches it exactly against the eighteen known columns, and
 * rejects anything else with an exception.
 */
package com.pelsalor.adani.response.login;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Login_Response_Table_New_Table {
  /**
   * The only int-typed column; every other numeric column is a LongProperty, so comparisons on
   * idVal take int values.
   */
  public static final IntProperty idVal = new IntProperty(Login_Response_Table_New.class, "idVal");

  public static final LongProperty SourceId = new LongProperty(Login_Response_Table_New.class, "SourceId");

  public static final LongProperty UserId = new LongProperty(Login_Response_Table_New.class, "UserId");

  public static final LongProperty OrgId = new LongProperty(Login_Response_Table_New.class, "OrgId");

  public static final LongProperty EmployeeJobTitleId = new LongProperty(Login_Response_Table_New.class, "EmployeeJobTitleId");

  /**
   * String columns use the generic Property<String> rather than a specialized property class.
   */
  public static final Property<String> UserPhoto = new Property<String>(Login_Response_Table_New.class, "UserPhoto");

  public static final Property<String> LoginTitle = new Property<String>(Login_Response_Table_New.class, "LoginTitle");

  public static final Property<String> DisplayTitle = new Property<String>(Login_Response_Table_New.class, "DisplayTitle");

  public static final Property<String> UserFullName = new Property<String>(Login_Response_Table_New.class, "UserFullName");

  public static final LongProperty ScreenID = new LongProperty(Login_Response_Table_New.class, "ScreenID");

  public static final LongProperty MenuId = new LongProperty(Login_Response_Table_New.class, "MenuId");

  public static final LongProperty RoleId = new LongProperty(Login_Response_Table_New.class, "RoleId");

  public static final LongProperty UserSourceTypeId = new LongProperty(Login_Response_Table_New.class, "UserSourceTypeId");

  public static final LongProperty UserSourceId = new LongProperty(Login_Response_Table_New.class, "UserSourceId");

  public static final Property<String> LocationName = new Property<String>(Login_Response_Table_New.class, "LocationName");

  public static final LongProperty LocationId = new LongProperty(Login_Response_Table_New.class, "LocationId");

  /**
   * The two flag columns are typed Property<Boolean>, so conditions on them take Boolean values.
   */
  public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Login_Response_Table_New.class, "IsCurrentUser");

  public static final Property<Boolean> IsLogout = new Property<Boolean>(Login_Response_Table_New.class, "IsLogout");

  /**
   * Resolves a column name to its static property, for callers that hold the name as text.
   */
  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one unchanged, so
    // both UserId and `UserId` reach the same case; matching is case-sensitive, so userid does
    // not.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`idVal`": {
        return idVal;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`EmployeeJobTitleId`": {
        return EmployeeJobTitleId;
      }
      case "`UserPhoto`": {
        return UserPhoto;
      }
      case "`LoginTitle`": {
        return LoginTitle;
      }
      case "`DisplayTitle`": {
        return DisplayTitle;
      }
      case "`UserFullName`": {
        return UserFullName;
      }
      case "`ScreenID`": {
        return ScreenID;
      }
      case "`MenuId`": {
        return MenuId;
      }
      case "`RoleId`": {
        return RoleId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`LocationName`": {
        return LocationName;
      }
      case "`LocationId`": {
        return LocationId;
      }
      case "`IsCurrentUser`": {
        return IsCurrentUser;
      }
      case "`IsLogout`": {
        return IsLogout;
      }
      // Any name not listed, including a column of another table or a name in the wrong case, ends
      // here with IllegalArgumentException rather than a null return.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
