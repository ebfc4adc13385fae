/*
 * Holds one app's package name and label, built either directly or from the current row of an
 * installed apps cursor, and fetches the icon on demand from the package manager.
 */
package it.dramerex.wearappstracker.data.model;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import it.dramerex.wearappstracker.data.DbContract;

public class AppInfos {

    private String packge;
    private String name;

    public AppInfos(String packge, String name) {

        this.packge = packge;
        this.name = name;
    }

    /**
     * Reads only the row the cursor currently points at and does not move the cursor.
     */
    public AppInfos(Cursor cursor) {
        this.name = cursor.getString(cursor.getColumnIndex(DbContract.InstalledAppsTable.NAME));
        this.packge = cursor.getString(cursor.getColumnIndex(DbContract.InstalledAppsTable.PACKAGE));
    }

    public String getPackge() {
        return packge;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon(PackageManager packageManager) {
        Drawable applicationIcon = null;

        try {
            applicationIcon = packageManager.getApplicationIcon(packge);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // This is null if the package cannot be found.
        return applicationIcon;
    }
}
