// Stand-in for DBFlow's BaseDatabaseDefinition, written from the app's callers.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One database: its settings, its model classes with their adapters, and its migrations by version.
 * A subclass fills the collections in its constructor.
 */
public abstract class BaseDatabaseDefinition {

    /** Migrations by the database version they bring the database to. */
    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();

    /** Model classes in registration order: tables are created in this order. */
    protected final List<Class<?>> models = new ArrayList<>();

    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();

    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();

    /** The app registers no listener; the field only lets a subclass hand one to its helper. */
    protected DatabaseHelperListener internalHelperListener;

    private OpenHelper helper;

    public abstract boolean isForeignKeysSupported();

    public abstract int getDatabaseVersion();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract String getDatabaseName();

    public abstract boolean isInMemory();

    protected OpenHelper createHelper() {
        return new FlowSQLiteOpenHelper(this, internalHelperListener);
    }

    /**
     * Opens the database (creating or upgrading it first if needed) and returns it.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (helper == null) {
            helper = createHelper();
        }
        return helper.getDatabase();
    }

    /** The file on disk: the database name with ".db". */
    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    public List<Class<?>> getModelClasses() {
        return models;
    }

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public Map<Integer, List<Migration>> getMigrations() {
        return migrationMap;
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
