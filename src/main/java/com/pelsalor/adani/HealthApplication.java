/*
 * Prepares the app process on launch: sets up the DBFlow database layer and opens the named
 * database, initialises Fresco image loading, installs MultiDex, then chooses the server base URL
 * and organisation id from the installed package name. The choice is written into shared static
 * fields of Constants that other code reads. A package name matching no branch leaves those fields
 * unchanged.
 */
package com.pelsalor.adani;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelsalor.adani.base.Constants;
import com.raizlabs.android.dbflow.config.FlowManager;

public class HealthApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();


        FlowManager.init(this);
        // Asking for a writable handle opens the database now instead of at the first query.
        FlowManager.getDatabase("PELSALOR_HEALTH_DB").getWritableDatabase();

        //Initialise Fresco
        Fresco.initialize(this);
        FlowManager.init(this);

        MultiDex.install(this);


        // Pick the server and organisation for the installed build flavour
        String packageName = HealthApplication.this.getApplicationContext().getPackageName();
        // Each test is a whole-name, case-insensitive match, so "com.pelsalor" matches only that
        // exact package and never a longer name that starts with it.
        if (packageName.equalsIgnoreCase("com.pelsalor.dev")) {
            Constants.BASE_URL = "https://dev.health.example";
            Constants.TAG_ORG_ID_VALUE = 4001L;

        } else if (packageName.equalsIgnoreCase("com.pelsalor.adani")) {
            Constants.BASE_URL = "https://client-a.health.example/";
            Constants.TAG_ORG_ID_VALUE = 3001L;

        } else if (packageName.equalsIgnoreCase("com.pelsalor.demo")) {
            Constants.BASE_URL = "https://demo.health.example/";
            Constants.TAG_ORG_ID_VALUE = 9001L;
        } else if (packageName.equalsIgnoreCase("com.pelsalor.click2health")) {
            Constants.BASE_URL = "https://client-b.health.example/";
            Constants.TAG_ORG_ID_VALUE = 4001L;
        } else if (packageName.equalsIgnoreCase("com.pelsalor.lt")) {
            Constants.BASE_URL = "https://client-c.health.example/";
            Constants.TAG_ORG_ID_VALUE = 2001L;
        } else if (packageName.equalsIgnoreCase("com.pelsalor.devtest")) {
            Constants.BASE_URL = "https://devtest.health.example/";
            Constants.TAG_ORG_ID_VALUE = 9999L;
        } else if (packageName.equalsIgnoreCase("com.pelsalor")) {
            Constants.BASE_URL = "https://test.health.example/";
            Constants.TAG_ORG_ID_VALUE = 3001L;
        }


    }

}
