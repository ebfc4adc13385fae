/*
 * Opens the app's SQLite database and builds the installed apps table from the contract the first
 * time the database is created.
 */
package it.dramerex.wearappstracker.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {

    private static DbHelper instance;

    private static final String DB_NAME = "wearappatrackerDB";
    private static final int DB_VERSION = 1;

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards, ignoring the
     * context passed on later calls.
     */
    public static DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DbHelper", "onCreate");

        db.execSQL(DbContract.InstalledAppsTable.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //NO-OP
    }
}
