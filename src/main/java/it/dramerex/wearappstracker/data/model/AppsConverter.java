/*
 * Turns a package name into the app's display label, falling back to an empty string when the
 * package manager does not know the package.
 */
package it.dramerex.wearappstracker.data.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppsConverter {

    private final static String TAG = "AppsConverter";

    /**
     * Uses the application context's PackageManager; the label is converted to a String.
     */
    private static String getAppNameFromPackage(Context context, String appPackage) {
        Log.d(TAG, "getAppNameFromPackage");

        String appName;

        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo appInfo = null;

        try {
            // The flag lets the lookup also find packages that were uninstalled while keeping
            // their data.
            appInfo = pm.getApplicationInfo(appPackage, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("PackagesReceiver", "appInfo == null");
        }

        if (appInfo != null) {
            appName = pm.getApplicationLabel(appInfo).toString();
        } else {
            // The result is an empty label, never null, so callers can use it directly.
            appName = "";
            Log.d("PackagesReceiver", "appName == null --> '' ");
        }

        return appName;
    }
}
