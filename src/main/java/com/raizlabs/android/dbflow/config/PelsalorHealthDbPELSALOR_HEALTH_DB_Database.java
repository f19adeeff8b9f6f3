/*
 * Ties nine table classes to one SQLite database for DBFlow: the constructor registers each class
 * with the shared holder, files two migration lists under version keys, and fills the base class's
 * model list, name map and adapter map. The overridden getters give fixed settings, the version
 * number and the name, and createHelper returns the SQLite open helper bound to this definition.
 */
package com.raizlabs.android.dbflow.config;

import com.pelsalor.adani.DB.PelsalorHealthDb;
import com.pelsalor.adani.response.dashboard.Dashboard_Table;
import com.pelsalor.adani.response.dashboard.Dashboard_Table_Adapter;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table;
import com.pelsalor.adani.response.healthCard.Examination_Detail_Table_Adapter;
import com.pelsalor.adani.response.healthCard.Examination_List_Table;
import com.pelsalor.adani.response.healthCard.Examination_List_Table_Adapter;
import com.pelsalor.adani.response.healthTrend.History_Param_List_Table;
import com.pelsalor.adani.response.healthTrend.History_Param_List_Table_Adapter;
import com.pelsalor.adani.response.healthTrend.graph.Employee_Examination_Group_Out_Table;
import com.pelsalor.adani.response.healthTrend.graph.Employee_Examination_Group_Out_Table_Adapter;
import com.pelsalor.adani.response.healthTrend.graph.Graph_Table;
import com.pelsalor.adani.response.healthTrend.graph.Graph_Table_Adapter;
import com.pelsalor.adani.response.login.Login_Response_Table_New;
import com.pelsalor.adani.response.login.Login_Response_Table_New_Adapter;
import com.pelsalor.adani.response.notification.Documents_Table;
import com.pelsalor.adani.response.notification.Documents_Table_Adapter;
import com.pelsalor.adani.response.notification.Notification_Table;
import com.pelsalor.adani.response.notification.Notification_Table_Adapter;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow definition of the PELSALOR_HEALTH_DB database, with its tables, migrations and settings.
 */
public final class PelsalorHealthDbPELSALOR_HEALTH_DB_Database extends BaseDatabaseDefinition{

  /**
   * Registering each table class with the holder lets a lookup by model class resolve to this
   * definition; the holder is also passed to every adapter built below.
   */
  public PelsalorHealthDbPELSALOR_HEALTH_DB_Database(DatabaseHolder holder) {
    // model classes
    holder.putDatabaseForTable(Employee_Examination_Group_Out_Table.class, this);
    holder.putDatabaseForTable(Examination_Detail_Table.class, this);
    holder.putDatabaseForTable(Graph_Table.class, this);
    holder.putDatabaseForTable(Login_Response_Table_New.class, this);
    holder.putDatabaseForTable(History_Param_List_Table.class, this);
    holder.putDatabaseForTable(Notification_Table.class, this);
    holder.putDatabaseForTable(Dashboard_Table.class, this);
    holder.putDatabaseForTable(Documents_Table.class, this);
    holder.putDatabaseForTable(Examination_List_Table.class, this);

    // migrations
    List<Migration> migrations;
    // Each migration list is put into the map before it is filled; this works because the map
    // keeps the same list object, so later adds show up under its key.
    migrations = new ArrayList<>();
    // Key 2 holds Migration3 and key 3 holds Migration4, so migrations are grouped by the integer
    // version they are stored under, one migration per list here.
    migrationMap.put(2, migrations);
    migrations.add(new PelsalorHealthDb.Migration3());
    migrations = new ArrayList<>();
    migrationMap.put(3, migrations);
    migrations.add(new PelsalorHealthDb.Migration4());

    // model adapters
    models.add(Employee_Examination_Group_Out_Table.class);
    modelTableNames.put("Employee_Examination_Group_Out_Table", Employee_Examination_Group_Out_Table.class);
    modelAdapters.put(Employee_Examination_Group_Out_Table.class, new Employee_Examination_Group_Out_Table_Adapter(holder));

    models.add(Examination_Detail_Table.class);
    modelTableNames.put("Examination_Detail_Table", Examination_Detail_Table.class);
    modelAdapters.put(Examination_Detail_Table.class, new Examination_Detail_Table_Adapter(holder));

    models.add(Graph_Table.class);
    modelTableNames.put("Graph_Table", Graph_Table.class);
    modelAdapters.put(Graph_Table.class, new Graph_Table_Adapter(holder));

    models.add(Login_Response_Table_New.class);
    modelTableNames.put("Login_Response_Table_New", Login_Response_Table_New.class);
    modelAdapters.put(Login_Response_Table_New.class, new Login_Response_Table_New_Adapter(holder));

    models.add(History_Param_List_Table.class);
    modelTableNames.put("History_Param_List_Table", History_Param_List_Table.class);
    modelAdapters.put(History_Param_List_Table.class, new History_Param_List_Table_Adapter(holder));

    models.add(Notification_Table.class);
    modelTableNames.put("Notification_Table", Notification_Table.class);
    modelAdapters.put(Notification_Table.class, new Notification_Table_Adapter(holder));

    models.add(Dashboard_Table.class);
    modelTableNames.put("Dashboard_Table", Dashboard_Table.class);
    modelAdapters.put(Dashboard_Table.class, new Dashboard_Table_Adapter(holder));

    models.add(Documents_Table.class);
    modelTableNames.put("Documents_Table", Documents_Table.class);
    modelAdapters.put(Documents_Table.class, new Documents_Table_Adapter(holder));

    models.add(Examination_List_Table.class);
    modelTableNames.put("Examination_List_Table", Examination_List_Table.class);
    modelAdapters.put(Examination_List_Table.class, new Examination_List_Table_Adapter(holder));

  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Every setting getter is final and returns a constant, so these values are fixed for this
    // database rather than read from configuration.
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // Returns 2, the same number as the lowest migration key above.
    return 2;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "PELSALOR_HEALTH_DB";
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final OpenHelper createHelper() {
    // Passes this definition and the base class's internalHelperListener, so the helper it builds
    // is bound to this database's settings and callbacks.
    return new FlowSQLiteOpenHelper(this, internalHelperListener);
  }
}
