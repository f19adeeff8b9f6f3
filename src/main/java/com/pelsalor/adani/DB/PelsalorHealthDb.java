/*
 * Holds the database name and schema version used to open the local store, plus two migrations
 * that add columns to existing tables with ALTER TABLE. Each migration runs its statements in
 * order inside one try block, so a statement that throws skips every later statement in that
 * block, and the error is only printed.
 */
package com.pelsalor.adani.DB;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class PelsalorHealthDb {
    public static final String NAME = "PELSALOR_HEALTH_DB";

    public static final int VERSION = 2;

    public static class Migration3 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // Every new column is added as VARCHAR, so existing rows hold no value in it until
                // they are written again.
                database.execSQL("ALTER TABLE " + "UserProfileResponse_Table" + " ADD " + "OrgTitle" + " VARCHAR");
                database.execSQL("ALTER TABLE " + "TeacherProfile" + " ADD " + "OrgTitle" + " VARCHAR");
                database.execSQL("ALTER TABLE " + "Homework_Table" + " ADD " + "AttachmentCount" + " VARCHAR");
                database.execSQL("ALTER TABLE " + "QueryCategoryRespo_Table" + " ADD " + "Login_UserId" + " VARCHAR");
                database.execSQL("ALTER TABLE " + "ResultSheets" + " ADD " + "DownloadPath" + " VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class Migration4 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // The single statement here runs on its own, so its failure cannot skip any
                // Migration3 column.
                database.execSQL("ALTER TABLE " + "Results" + " ADD " + "ExamTypeId" + " VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
