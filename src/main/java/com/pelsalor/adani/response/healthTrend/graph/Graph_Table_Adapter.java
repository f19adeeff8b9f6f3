/*
 * Maps Graph_Table to an SQLite table for DBFlow. It handles the org and user ids, a parameter id,
 * two Y values, a normal minimum and maximum stored as REAL, and two X values stored as text.
 * Binding and loading follow one column order, with idVal left out of plain inserts so the
 * database assigns it. Rows are matched by idVal through Graph_Table_Table.idVal.
 */
package com.pelsalor.adani.response.healthTrend.graph;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class Graph_Table_Adapter extends ModelAdapter<Graph_Table> {

    /**
     * The holder is not used, and the adapter keeps no state of its own.
     */
    public Graph_Table_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<Graph_Table> getModelClass() {
        return Graph_Table.class;
    }

    @Override
    public final String getTableName() {
        return "`Graph_Table`";
    }

    /**
     * Stores the database-assigned id back on the model, narrowed to int.
     */
    @Override
    public final void updateAutoIncrement(Graph_Table model, Number id) {
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Graph_Table model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    /**
     * Binds the nine non-key columns. The numeric getters are put without a null check, while
     * OrgId, UserId, X1 and X2 get an explicit NULL when absent.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Graph_Table model) {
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
        values.put("`Y1`", model.getY1());
        values.put("`Y2`", model.getY2());
        values.put("`NormalMinimum`", model.getNormalMinimum());
        values.put("`NormalMaximum`", model.getNormalMaximum());
        if (model.getX1() != null) {
            values.put("`X1`", model.getX1());
        } else {
            values.putNull("`X1`");
        }

        if (model.getX2() != null) {
            values.put("`X2`", model.getX2());
        } else {
            values.putNull("`X2`");
        }
    }

    /**
     * Adds idVal ahead of the nine insert columns, so the ContentValues carry all ten.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Graph_Table model) {
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    /**
     * Indexes run from start + 1 to start + 9. With start 0, OrgId is 1 and X2 is 9. With start 1,
     * as bindToStatement passes, they are 2 and 10, leaving 1 for idVal.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Graph_Table model, int start) {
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
        // Y1, Y2, NormalMinimum and NormalMaximum take positions 4 to 7 in both INSERT strings, so
        // reordering columns means changing these offsets too.
        statement.bindDouble(start + 4, model.getY1());
        statement.bindDouble(start + 5, model.getY2());
        statement.bindDouble(start + 6, model.getNormalMinimum());
        statement.bindDouble(start + 7, model.getNormalMaximum());
        if (model.getX1() != null) {
            statement.bindString(start + 8, model.getX1());
        } else {
            statement.bindNull(start + 8);
        }

        if (model.getX2() != null) {
            statement.bindString(start + 9, model.getX2());
        } else {
            statement.bindNull(start + 9);
        }
    }

    /**
     * Matches the ten placeholders of getCompiledStatementQuery, with idVal bound first.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Graph_Table model) {
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * The column list must stay in the same order as bindToInsertStatement's offsets: OrgId,
     * UserId, ParameterId, Y1, Y2, NormalMinimum, NormalMaximum, X1, X2.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Graph_Table`(`OrgId`,`UserId`,`ParameterId`,`Y1`,`Y2`,`NormalMinimum`,`NormalMaximum`,`X1`,`X2`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Graph_Table`(`idVal`,`OrgId`,`UserId`,`ParameterId`,`Y1`,`Y2`,`NormalMinimum`,`NormalMaximum`,`X1`,`X2`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Y and the normal bounds are REAL, while X1 and X2 are TEXT. IF NOT EXISTS leaves an existing
     * table's columns unchanged.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Graph_Table`(`idVal` INTEGER,`OrgId` TEXT,`UserId` TEXT,`ParameterId` INTEGER,`Y1` REAL,`Y2` REAL,`NormalMinimum` REAL,`NormalMaximum` REAL,`X1` TEXT,`X2` TEXT, PRIMARY KEY(`idVal`));";
    }

    /**
     * A column that is missing or NULL becomes 0 for the id and numeric fields, and null for the
     * text fields. A stored NULL in Y1 therefore reads back as 0.0, the same as a real zero.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Graph_Table model) {
        int index_idVal = cursor.getColumnIndex("idVal");
        if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
            model.setIdVal(cursor.getInt(index_idVal));
        } else {
            model.setIdVal(0);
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

        int index_ParameterId = cursor.getColumnIndex("ParameterId");
        if (index_ParameterId != -1 && !cursor.isNull(index_ParameterId)) {
            model.setParameterId(cursor.getLong(index_ParameterId));
        } else {
            model.setParameterId(0);
        }

        int index_Y1 = cursor.getColumnIndex("Y1");
        if (index_Y1 != -1 && !cursor.isNull(index_Y1)) {
            model.setY1(cursor.getDouble(index_Y1));
        } else {
            model.setY1(0);
        }

        int index_Y2 = cursor.getColumnIndex("Y2");
        if (index_Y2 != -1 && !cursor.isNull(index_Y2)) {
            model.setY2(cursor.getDouble(index_Y2));
        } else {
            model.setY2(0);
        }

        int index_NormalMinimum = cursor.getColumnIndex("NormalMinimum");
        if (index_NormalMinimum != -1 && !cursor.isNull(index_NormalMinimum)) {
            model.setNormalMinimum(cursor.getDouble(index_NormalMinimum));
        } else {
            model.setNormalMinimum(0);
        }

        int index_NormalMaximum = cursor.getColumnIndex("NormalMaximum");
        if (index_NormalMaximum != -1 && !cursor.isNull(index_NormalMaximum)) {
            model.setNormalMaximum(cursor.getDouble(index_NormalMaximum));
        } else {
            model.setNormalMaximum(0);
        }

        int index_X1 = cursor.getColumnIndex("X1");
        if (index_X1 != -1 && !cursor.isNull(index_X1)) {
            model.setX1(cursor.getString(index_X1));
        } else {
            model.setX1(null);
        }

        int index_X2 = cursor.getColumnIndex("X2");
        if (index_X2 != -1 && !cursor.isNull(index_X2)) {
            model.setX2(cursor.getString(index_X2));
        } else {
            model.setX2(null);
        }

    }

    /**
     * Skips the count query for idVal 0 or less, treating such a model as not yet saved.
     */
    @Override
    public final boolean exists(Graph_Table model) {
        return model.getIdVal() > 0
                && new Select(Method.count()).from(Graph_Table.class)
                .where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * Only idVal is used to match rows.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(Graph_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Graph_Table_Table.idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final Graph_Table newInstance() {
        return new Graph_Table();
    }
    /**
     * Column lookup is delegated to Graph_Table_Table.getProperty.
     */
    @Override
    public final BaseProperty getProperty(String name) {
        return Graph_Table_Table.getProperty(name);
    }
}
