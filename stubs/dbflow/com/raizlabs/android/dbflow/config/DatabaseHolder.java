// Stand-in for DBFlow's DatabaseHolder, written from the app's callers.
package com.raizlabs.android.dbflow.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Knows each database definition by its model classes and by its name. GeneratedDatabaseHolder fills
 * it, through the definitions it constructs.
 */
public abstract class DatabaseHolder {

    private final Map<Class<?>, BaseDatabaseDefinition> databaseForTable = new HashMap<>();

    private final Map<String, BaseDatabaseDefinition> databaseForName = new HashMap<>();

    /**
     * Registers the table's database, and the database under its name.
     */
    public void putDatabaseForTable(Class<?> table, BaseDatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
        databaseForName.put(databaseDefinition.getDatabaseName(), databaseDefinition);
    }

    BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    BaseDatabaseDefinition getDatabase(String databaseName) {
        return databaseForName.get(databaseName);
    }

    Collection<BaseDatabaseDefinition> getDatabases() {
        return databaseForName.values();
    }
}
