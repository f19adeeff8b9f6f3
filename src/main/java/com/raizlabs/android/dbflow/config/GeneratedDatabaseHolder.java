package com.raizlabs.android.dbflow.config;

/**
 * Registers the app's databases. FlowManager.init loads this class by name; each definition
 * registers its tables, and itself by name, with this holder from its constructor.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new PelsalorHealthDbPELSALOR_HEALTH_DB_Database(this);
  }
}
