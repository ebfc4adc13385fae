/*
 * Defines the content authority, the URI, the column names and the creation SQL for the single
 * table that lists installed apps. The database helper, the sync service and the list readers all
 * use these same names.
 */
package it.dramerex.wearappstracker.data;

import android.net.Uri;
import android.provider.BaseColumns;

public class DbContract {

    public static final String AUTHORITY_INSTALLEDAPPS = "it.dramerex.wearappstracker.providers.installedapps";

    /*
     TABLE installedapps
     */
    public static class InstalledAppsTable {
        public static final String TABLE_NAME = "installedapps";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY_INSTALLEDAPPS + "/" + TABLE_NAME);

        public static final String ID = BaseColumns._ID;
        public static final String PACKAGE = "package";
        public static final String NAME = "contactID";

        public static final int APPS = 1;
        public static final int APP_ID = 2;

        public static final String SQL_CREATE_TABLE = "" +
                "CREATE TABLE " + TABLE_NAME + "(" +
                ID + " INTEGER PRIMARY KEY NOT NULL, " +
                PACKAGE + " TEXT NOT NULL, " +
                NAME + " TEXT NOT NULL" +
                ")";
    }
}
