/*
 * Maps Login_Response_Table_New objects to and from rows of the Login_Response_Table_New SQLite
 * table for DBFlow. Writes go through either ContentValues or a prepared statement, each with a
 * form without idVal for inserts where SQLite assigns the key, and a form that binds idVal first
 * and then reuses the insert binder. Reads go through loadFromCursor, and exists and
 * getPrimaryConditionClause locate a row by idVal alone. Column order is shared by
 * bindToInsertStatement, the two INSERT queries and the CREATE TABLE text, so a column change must
 * be made in all of them.
 */
package com.pelsalor.adani.response.login;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class Login_Response_Table_New_Adapter extends ModelAdapter<Login_Response_Table_New> {
    
    /**
     * The holder argument is not used; nothing is stored at construction.
     */
    public Login_Response_Table_New_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<Login_Response_Table_New> getModelClass() {
        return Login_Response_Table_New.class;
    }

    @Override
    public final String getTableName() {
        return "`Login_Response_Table_New`";
    }

    /**
     * Stores a database-assigned id in the model's int key; intValue keeps only the low 32 bits,
     * so a row id above 2147483647 would not round-trip.
     */
    @Override
    public final void updateAutoIncrement(Login_Response_Table_New model, Number id) {
        model.idVal = id.intValue();
    }

    /**
     * Returns idVal boxed as a number; 0 means no key has been assigned yet.
     */
    @Override
    public final Number getAutoIncrementingId(Login_Response_Table_New model) {
        return model.idVal;
    }

    /**
     * Names idVal as the column whose value SQLite supplies, matching the PRIMARY KEY in
     * getCreationQuery.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    /**
     * Leaves out idVal so the database picks the key; null strings become SQL NULL through
     * putNull, and each boolean becomes 1 or 0. StatusCode and StatusMessage are not written.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues,Login_Response_Table_New model) {
        contentValues.put("`SourceId`", model.getSourceId());
        contentValues.put("`UserId`", model.getUserId());
        contentValues.put("`OrgId`", model.getOrgId());
        contentValues.put("`EmployeeJobTitleId`", model.getEmployeeJobTitleId());
        if (model.getUserPhoto() != null) {
            contentValues.put("`UserPhoto`", model.getUserPhoto());
        } else {
            // putNull writes an explicit NULL, so the column is part of the values instead of
            // being left out.
            contentValues.putNull("`UserPhoto`");
        }

        if (model.getLoginTitle() != null) {
            contentValues.put("`LoginTitle`", model.getLoginTitle());
        } else {
            contentValues.putNull("`LoginTitle`");
        }

        if (model.getDisplayTitle() != null) {
            contentValues.put("`DisplayTitle`", model.getDisplayTitle());
        } else {
            contentValues.putNull("`DisplayTitle`");
        }

        if (model.getUserFullName() != null) {
            contentValues.put("`UserFullName`", model.getUserFullName());
        } else {
            contentValues.putNull("`UserFullName`");
        }

        contentValues.put("`ScreenID`", model.getScreenID());
        contentValues.put("`MenuId`", model.getMenuId());
        contentValues.put("`RoleId`", model.getRoleId());
        contentValues.put("`UserSourceTypeId`", model.getUserSourceTypeId());
        contentValues.put("`UserSourceId`", model.getUserSourceId());
        if (model.getLocationName() != null) {
            contentValues.put("`LocationName`", model.getLocationName());
        } else {
            contentValues.putNull("`LocationName`");
        }

        contentValues.put("`LocationId`", model.getLocationId());
        // Booleans are stored as integers; loadFromCursor reads back only exactly 1 as true.
        contentValues.put("`IsCurrentUser`", model.getIsCurrentUser() ? 1 : 0);
        contentValues.put("`IsLogout`", model.getIsLogout() ? 1 : 0);
    }

    /**
     * Adds idVal ahead of the 17 columns bindToInsertValues writes, for writes where the key is
     * already known.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues,Login_Response_Table_New model) {
        contentValues.put("`idVal`", model.idVal);
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the 17 insert columns at positions 1 + start through 17 + start, in the order of
     * getInsertStatementQuery; with start 0, SourceId lands on placeholder 1 and IsLogout on 17.
     * Each index here must stay in step with that column list.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,Login_Response_Table_New model, int start) {
        // The ids are primitive longs, so no null check is needed, and an id absent from the
        // response is stored as 0 rather than NULL.
        statement.bindLong(1 + start, model.getSourceId());
        statement.bindLong(2 + start, model.getUserId());
        statement.bindLong(3 + start, model.getOrgId());
        statement.bindLong(4 + start, model.getEmployeeJobTitleId());
        // Null strings are bound with bindNull so the slot keeps its position in the placeholder
        // list.
        if (model.getUserPhoto() != null) {
          statement.bindString(5 + start, model.getUserPhoto());
        } else {
            statement.bindNull(5 + start);
        }

        if (model.getLoginTitle() != null) {
          statement.bindString(6 + start, model.getLoginTitle());
        } else {
            statement.bindNull(6 + start);
        }

        if (model.getDisplayTitle() != null) {
          statement.bindString(7 + start, model.getDisplayTitle());
        } else {
            statement.bindNull(7 + start);
        }

        if (model.getUserFullName() != null) {
          statement.bindString(8 + start, model.getUserFullName());
        } else {
            statement.bindNull(8 + start);
        }

        statement.bindLong(9 + start, model.getScreenID());
        statement.bindLong(10 + start, model.getMenuId());
        statement.bindLong(11 + start, model.getRoleId());
        statement.bindLong(12 + start, model.getUserSourceTypeId());
        statement.bindLong(13 + start, model.getUserSourceId());
        if (model.getLocationName() != null) {
          statement.bindString(14 + start, model.getLocationName());
        } else {
            statement.bindNull(14 + start);
        }

        statement.bindLong(15 + start, model.getLocationId());
        statement.bindLong(16 + start, model.getIsCurrentUser() ? 1 : 0);
        statement.bindLong(17 + start, model.getIsLogout() ? 1 : 0);
    }

    /**
     * Fills the 18 placeholders of getCompiledStatementQuery: idVal goes to 1, and passing start 1
     * shifts the rest up by one, so SourceId lands on 2 and IsLogout on 18.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement,Login_Response_Table_New model) {
        statement.bindLong(1, model.idVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * 17 placeholders for the columns without idVal, listed in the same order
     * bindToInsertStatement binds them.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Login_Response_Table_New`(`SourceId`,`UserId`,`OrgId`,`EmployeeJobTitleId`,`UserPhoto`,`LoginTitle`,`DisplayTitle`,`UserFullName`,`ScreenID`,`MenuId`,`RoleId`,`UserSourceTypeId`,`UserSourceId`,`LocationName`,`LocationId`,`IsCurrentUser`,`IsLogout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Same as the insert query with idVal added as the first column, giving 18 placeholders for
     * bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Login_Response_Table_New`(`idVal`,`SourceId`,`UserId`,`OrgId`,`EmployeeJobTitleId`,`UserPhoto`,`LoginTitle`,`DisplayTitle`,`UserFullName`,`ScreenID`,`MenuId`,`RoleId`,`UserSourceTypeId`,`UserSourceId`,`LocationName`,`LocationId`,`IsCurrentUser`,`IsLogout`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * idVal is an INTEGER PRIMARY KEY, which in SQLite aliases the row id, so an insert that omits
     * it gets a fresh key. The table has no StatusCode or StatusMessage column; IF NOT EXISTS
     * keeps an existing table and its columns unchanged.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Login_Response_Table_New`(`idVal` INTEGER,`SourceId` INTEGER,`UserId` INTEGER,`OrgId` INTEGER,`EmployeeJobTitleId` INTEGER,`UserPhoto` TEXT,`LoginTitle` TEXT,`DisplayTitle` TEXT,`UserFullName` TEXT,`ScreenID` INTEGER,`MenuId` INTEGER,`RoleId` INTEGER,`UserSourceTypeId` INTEGER,`UserSourceId` INTEGER,`LocationName` TEXT,`LocationId` INTEGER,`IsCurrentUser` INTEGER,`IsLogout` INTEGER, PRIMARY KEY(`idVal`));";
    }

    /**
     * Looks each column up by its unquoted name; a column absent from the cursor (index -1) or
     * holding NULL resets the field to 0, null or false, so every field is overwritten even when
     * the query selected only some columns.
     */
    @Override
    public final void loadFromCursor(Cursor cursor,Login_Response_Table_New model) {
        int index_idVal = cursor.getColumnIndex("idVal");
        if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
            model.idVal = cursor.getInt(index_idVal);
        } else {
            model.idVal = 0;
        }
        int index_SourceId = cursor.getColumnIndex("SourceId");
        if (index_SourceId != -1 && !cursor.isNull(index_SourceId)) {
            model.setSourceId(cursor.getLong(index_SourceId));
        } else {
            model.setSourceId(0);
        }
        int index_UserId = cursor.getColumnIndex("UserId");
        if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
            model.setUserId(cursor.getLong(index_UserId));
        } else {
            model.setUserId(0);
        }
        int index_OrgId = cursor.getColumnIndex("OrgId");
        if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
            model.setOrgId(cursor.getLong(index_OrgId));
        } else {
            model.setOrgId(0);
        }
        int index_EmployeeJobTitleId = cursor.getColumnIndex("EmployeeJobTitleId");
        if (index_EmployeeJobTitleId != -1 && !cursor.isNull(index_EmployeeJobTitleId)) {
            model.setEmployeeJobTitleId(cursor.getLong(index_EmployeeJobTitleId));
        } else {
            model.setEmployeeJobTitleId(0);
        }
        int index_UserPhoto = cursor.getColumnIndex("UserPhoto");
        if (index_UserPhoto != -1 && !cursor.isNull(index_UserPhoto)) {
            model.setUserPhoto(cursor.getString(index_UserPhoto));
        } else {
            model.setUserPhoto(null);
        }
        int index_LoginTitle = cursor.getColumnIndex("LoginTitle");
        if (index_LoginTitle != -1 && !cursor.isNull(index_LoginTitle)) {
            model.setLoginTitle(cursor.getString(index_LoginTitle));
        } else {
            model.setLoginTitle(null);
        }
        int index_DisplayTitle = cursor.getColumnIndex("DisplayTitle");
        if (index_DisplayTitle != -1 && !cursor.isNull(index_DisplayTitle)) {
            model.setDisplayTitle(cursor.getString(index_DisplayTitle));
        } else {
            model.setDisplayTitle(null);
        }
        int index_UserFullName = cursor.getColumnIndex("UserFullName");
        if (index_UserFullName != -1 && !cursor.isNull(index_UserFullName)) {
            model.setUserFullName(cursor.getString(index_UserFullName));
        } else {
            model.setUserFullName(null);
        }
        int index_ScreenID = cursor.getColumnIndex("ScreenID");
        if (index_ScreenID != -1 && !cursor.isNull(index_ScreenID)) {
            model.setScreenID(cursor.getLong(index_ScreenID));
        } else {
            model.setScreenID(0);
        }
        int index_MenuId = cursor.getColumnIndex("MenuId");
        if (index_MenuId != -1 && !cursor.isNull(index_MenuId)) {
            model.setMenuId(cursor.getLong(index_MenuId));
        } else {
            model.setMenuId(0);
        }
        int index_RoleId = cursor.getColumnIndex("RoleId");
        if (index_RoleId != -1 && !cursor.isNull(index_RoleId)) {
            model.setRoleId(cursor.getLong(index_RoleId));
        } else {
            model.setRoleId(0);
        }
        int index_UserSourceTypeId = cursor.getColumnIndex("UserSourceTypeId");
        if (index_UserSourceTypeId != -1 && !cursor.isNull(index_UserSourceTypeId)) {
            model.setUserSourceTypeId(cursor.getLong(index_UserSourceTypeId));
        } else {
            model.setUserSourceTypeId(0);
        }
        int index_UserSourceId = cursor.getColumnIndex("UserSourceId");
        if (index_UserSourceId != -1 && !cursor.isNull(index_UserSourceId)) {
            model.setUserSourceId(cursor.getLong(index_UserSourceId));
        } else {
            model.setUserSourceId(0);
        }
        int index_LocationName = cursor.getColumnIndex("LocationName");
        if (index_LocationName != -1 && !cursor.isNull(index_LocationName)) {
            model.setLocationName(cursor.getString(index_LocationName));
        } else {
            model.setLocationName(null);
        }
        int index_LocationId = cursor.getColumnIndex("LocationId");
        if (index_LocationId != -1 && !cursor.isNull(index_LocationId)) {
            model.setLocationId(cursor.getLong(index_LocationId));
        } else {
            model.setLocationId(0);
        }
        int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
        if (index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
            // Only a stored 1 becomes true; for example a 2 or a -1 reads as false.
            model.setIsCurrentUser(cursor.getInt(index_IsCurrentUser) == 1);
        } else {
            model.setIsCurrentUser(false);
        }
        int index_IsLogout = cursor.getColumnIndex("IsLogout");
        if (index_IsLogout != -1 && !cursor.isNull(index_IsLogout)) {
            model.setIsLogout(cursor.getInt(index_IsLogout) == 1);
        } else {
            model.setIsLogout(false);
        }
    }

    /**
     * Short-circuits for an idVal of 0 or less, the value a model has before insert, so no query
     * runs; otherwise it counts rows matching getPrimaryConditionClause and reports true for a
     * count of 1 or more.
     */
    @Override
    public final boolean exists(Login_Response_Table_New model) {
        return model.idVal > 0 && new Select(Method.count()).from(Login_Response_Table_New.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * Matches on idVal only, the sole primary key column in getCreationQuery.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(Login_Response_Table_New model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Login_Response_Table_New_Table.idVal.eq(model.idVal));
        return clause;
    }

    /**
     * A fresh model with ids at 0, strings at null and both flags false.
     */
    @Override
    public final Login_Response_Table_New newInstance() {
        return new Login_Response_Table_New();
    }

    /**
     * Passes the column name on unchanged to Login_Response_Table_New_Table.getProperty.
     */
    @Override
    public final BaseProperty getProperty(String column) {
        return Login_Response_Table_New_Table.getProperty(column);
    }

}
