// Stand-in for DBFlow's FlowSQLiteOpenHelper, written from the app's callers.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.BaseDatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Opens "<database name>.db" at the definition's version. SQLiteOpenHelper runs onCreate and
 * onUpgrade inside one transaction.
 */
public class FlowSQLiteOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    private final BaseDatabaseDefinition databaseDefinition;

    public FlowSQLiteOpenHelper(BaseDatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseFileName(), null,
                databaseDefinition.getDatabaseVersion());
        this.databaseDefinition = databaseDefinition;
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return new AndroidDatabase(getWritableDatabase());
    }

    /**
     * Creates every table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    /**
     * Creates the tables that are new, then runs, in version order, the migrations of every version
     * above oldVersion up to newVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createTables(db);
        DatabaseWrapper database = new AndroidDatabase(db);
        Map<Integer, List<Migration>> migrations = new TreeMap<>(databaseDefinition.getMigrations());
        for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
            int version = entry.getKey();
            if (version > oldVersion && version <= newVersion) {
                for (Migration migration : entry.getValue()) {
                    migration.migrate(database);
                }
            }
        }
    }

    private void createTables(SQLiteDatabase db) {
        for (Class<?> model : databaseDefinition.getModelClasses()) {
            db.execSQL(databaseDefinition.getModelAdapterForTable(model).getCreationQuery());
        }
    }
}
