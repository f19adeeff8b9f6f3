// Stand-in for DBFlow's FlowManager, written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init(context) loads the app's GeneratedDatabaseHolder by name; the rest finds a
 * database or an adapter through it.
 */
public class FlowManager {

    private static final String DATABASE_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;

    private static DatabaseHolder databaseHolder;

    /**
     * Loads the databases once per application. A further call with the same application does
     * nothing; a new application (a new process, as each Robolectric test is) starts over.
     */
    public static synchronized void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == FlowManager.context) {
            return;
        }
        if (databaseHolder != null) {
            for (BaseDatabaseDefinition definition : databaseHolder.getDatabases()) {
                definition.close();
            }
        }
        FlowManager.context = applicationContext;
        try {
            databaseHolder = (DatabaseHolder) Class.forName(DATABASE_HOLDER).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DATABASE_HOLDER, e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static BaseDatabaseDefinition getDatabase(String databaseName) {
        return getHolder().getDatabase(databaseName);
    }

    public static BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        return getHolder().getDatabaseForTable(table);
    }

    public static ModelAdapter getModelAdapter(Class<?> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    private static synchronized DatabaseHolder getHolder() {
        return databaseHolder;
    }
}
