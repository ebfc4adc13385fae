/*
 * Turns package install, update and removal broadcasts into one grouped notification per event
 * kind. onReceive reads the preferences into the shared prefs field, then sends each action to its
 * handler. Each handler checks its preference switch, resolves the package's label and adds it to
 * a per-kind store. It then builds a notification from the store's count and name chain and posts
 * it under that kind's fixed ID. Because the ID is fixed, a later event of the same kind replaces
 * the earlier notification, which then shows the growing list.
 */
package it.dramerex.wearappstracker;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import it.dramerex.framework.airesis.SettingsConfigurationContract;
import it.dramerex.wearappstracker.data.LastAppsDataUpdateService;
import it.dramerex.wearappstracker.data.store.LastInstalledAppsData;
import it.dramerex.wearappstracker.data.store.LastRemovedAppsData;
import it.dramerex.wearappstracker.data.store.LastUpdatedAppsData;

public class PackagesEventsReceiver extends BroadcastReceiver {
    public static final String TAG = "PackagesEventsReceiver";

    /**
     * These match the platform's Intent.ACTION_PACKAGE_* action strings, so they are compared
     * against intent.getAction() directly.
     */
    public static final String ANDROID_ACTION_PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED";
    public static final String ANDROID_ACTION_PACKAGE_REMOVED = "android.intent.action.PACKAGE_REMOVED";
    public static final String ANDROID_ACTION_PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED";
    /**
     * One fixed ID per event kind: notify() with the same ID replaces the shown notification
     * instead of stacking a new one.
     */
    public static final int ADDEDAPP_NOTIFICATION_ID = 55;
    public static final int UPDATEDAPP_NOTIFICATION_ID = 56;
    public static final int REMOVEDAPP_NOTIFICATION_ID = 57;

    /**
     * Set at the start of every onReceive and read by the three handlers, so the handlers rely on
     * onReceive having run first.
     */
    private SharedPreferences prefs;

    /**
     * Elabora le notifiche dei vari eventi dei pacchetti se abilitate, invia poi una notifica raggruppata
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive");
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // During an app update the platform sends REMOVED and ADDED with EXTRA_REPLACING set to
        // true, then REPLACED; the flag lets those first two be skipped so an update is reported
        // only once.
        boolean isUpdating = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);

        if(intent!=null) {
            if(intent.getAction().equals(PackagesEventsReceiver.ANDROID_ACTION_PACKAGE_ADDED)) {
                Log.i(TAG, "ANDROID_ACTION_PACKAGE_ADDED");
                if(!isUpdating) {
                    handleAddedPackage(context, intent);
                } else {
                    Log.i(TAG, "Updating, ignoring ADDED");
                }
            }
            else if(intent.getAction().equals(PackagesEventsReceiver.ANDROID_ACTION_PACKAGE_REMOVED)) {
                Log.i(TAG, "ANDROID_ACTION_PACKAGE_REMOVED");
                if(!isUpdating) {
                    handleRemovedPackage(context, intent);
                } else {
                    Log.i(TAG, "Updating, ignoring REMOVED");
                }
            }
            else if(intent.getAction().equals(PackagesEventsReceiver.ANDROID_ACTION_PACKAGE_REPLACED)) {
                Log.i(TAG, "ANDROID_ACTION_PACKAGE_REPLACED");
                // REPLACED is handled without checking the flag, since it is the one broadcast
                // that stands for the update itself.
                handleUpdatedPackage(context, intent);
            }
        } else {
            Log.i(TAG, "intent was NULL");
        }
    }

    private void handleAddedPackage(Context context, Intent intent) {
        // The matching preference switch gates the whole handler, so a muted kind leaves its store
        // untouched as well as unnotified.
        boolean notifStatus = prefs.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY,
                SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_DEFAULTVALUE);
        if(notifStatus) {
            String appName = getAppNameFromPackage(context, getAppPackageFromIntent(intent));
            LastInstalledAppsData lastAddedData = LastInstalledAppsData.getInstance(context);
            // The name is added before the store is read back, so the count checked below should
            // be at least one.
            lastAddedData.addAppName(appName);

            String appsNamesHumanChainAndMore = lastAddedData.getAppsNamesHumanChainAndMore();
            int appsCount = lastAddedData.getLastAppsCount();
            Log.d(TAG, appsNamesHumanChainAndMore + "   " + appsCount);
            if(appsCount > 0) {
                String notificationTitle = "";
                String notificationContent = "";
                // With one app the title is the name chain and the content stays empty; with, say,
                // 3 apps the title becomes "3 apps installed" and the content holds the chain.
                if(appsCount == 1) {
                    notificationTitle = appsNamesHumanChainAndMore;
                } else {
                    notificationTitle = appsCount + " apps installed";
                    notificationContent = appsNamesHumanChainAndMore;
                }

                // The store's cleanup intent is passed in as the delete intent, which the system
                // fires when the user dismisses the notification.
                NotificationCompat.Builder notification = generateNotification(context, notificationTitle, notificationContent, LastAppsDataUpdateService.getCleanLastAddedDataIntent(context));
                notifyPackageLog(context, notification, ADDEDAPP_NOTIFICATION_ID);
            } else {
                Log.e(TAG, "Comportamento imprevisto: no last added apps after adding at least one app");
            }
        } else {
            Log.e(TAG, "MUTED NOTIFICATION for added app");
        }
    }
    private void handleUpdatedPackage(Context context, Intent intent) {
        // Follows the same steps as handleAddedPackage, with the updated-app preference, store,
        // cleanup intent and notification ID.
        boolean notifStatus = prefs.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY,
                SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_DEFAULTVALUE);
        if(notifStatus) {
            String appName = getAppNameFromPackage(context, getAppPackageFromIntent(intent));
            LastUpdatedAppsData lastUpdatedData = LastUpdatedAppsData.getInstance(context);
            lastUpdatedData.addAppName(appName);

            String appsNamesHumanChainAndMore = lastUpdatedData.getAppsNamesHumanChainAndMore();
            int appsCount = lastUpdatedData.getLastAppsCount();
            if(appsCount > 0) {
                String notificationTitle = "";
                String notificationContent = "";
                if(appsCount == 1) {
                    notificationTitle = appsNamesHumanChainAndMore;
                } else {
                    // For example, 2 stored apps give the title "2 apps updated", with the names
                    // in the content line.
                    notificationTitle = appsCount + " apps updated";
                    notificationContent = appsNamesHumanChainAndMore;
                }

                NotificationCompat.Builder notification = generateNotification(context, notificationTitle, notificationContent, LastAppsDataUpdateService.getCleanLastUpdatedDataIntent(context));
                notifyPackageLog(context, notification, UPDATEDAPP_NOTIFICATION_ID);
            } else {
                Log.e(TAG, "Comportamento imprevisto: no last updated apps after adding at least one app");
            }
        } else {
            Log.e(TAG, "MUTED NOTIFICATION for updated app");
        }
    }
    private void handleRemovedPackage(Context context, Intent intent) {
        // Uses the removed-app preference, store, cleanup intent and ID in the same sequence as
        // the other handlers.
        boolean notifStatus = prefs.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY,
                SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_DEFAULTVALUE);
        if(notifStatus) {
            String appName = getAppNameFromPackage(context, getAppPackageFromIntent(intent));
            LastRemovedAppsData lastRemovedData = LastRemovedAppsData.getInstance(context);
            lastRemovedData.addAppName(appName);

            String appsNamesHumanChainAndMore = lastRemovedData.getAppsNamesHumanChainAndMore();
            int appsCount = lastRemovedData.getLastAppsCount();
            if(appsCount > 0) {
                String notificationTitle = "";
                String notificationContent = "";
                // Both branches put the name chain in the title, so the removal notification
                // leaves its content line empty for any count.
                if(appsCount == 1) {
                    notificationTitle = appsNamesHumanChainAndMore;
                } else {
                    notificationTitle = appsNamesHumanChainAndMore;
                }

                NotificationCompat.Builder notification = generateNotification(context, notificationTitle, notificationContent, LastAppsDataUpdateService.getCleanLastRemovedDataIntent(context));
                notifyPackageLog(context, notification, REMOVEDAPP_NOTIFICATION_ID);
            } else {
                Log.e(TAG, "Comportamento imprevisto: no last removed apps after adding at least one app");
            }
        } else {
            Log.e(TAG, "MUTED NOTIFICATION for removed app");
        }
    }

    /**
     * Builds the notification shared by all three kinds: a vibration with no delay and 100 ms on,
     * a wearable background image, and setLocalOnly(false) so it can also be bridged to a paired
     * wearable.
     */
    private NotificationCompat.Builder generateNotification(Context context, String notificationTitle, String notificationContent, PendingIntent dismissIntent) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
                .setContentTitle(notificationTitle)
                .setContentText(notificationContent)
                .setSmallIcon(R.drawable.ic_launcher)
                .setVibrate(new long[] {0, 100})
                .extend(new NotificationCompat.WearableExtender()
                        .setHintHideIcon(false)
                        .setBackground(BitmapFactory.decodeResource(context.getResources(),
                                R.drawable.bubbles_v2)))
                .setLocalOnly(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDeleteIntent(dismissIntent);
        return notification;
    }

    /**
     * Builds the notification and posts it; reusing an ID that is already shown updates that
     * notification in place.
     */
    private void notifyPackageLog(Context context, NotificationCompat.Builder notification, int notificationId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notification.build());
    }

    private String getAppPackageFromIntent(Intent intent) {
        // Package broadcasts carry a data URI such as "package:com.example.app"; splitting on ":"
        // and taking the last piece gives "com.example.app", and data with no colon comes back
        // whole.
        String[] raw = intent.getData().toString().split(":");
        return raw[raw.length-1];
    }

    /**
     * Returns the package's user-visible label, or an empty string when the package manager cannot
     * find it, and that empty name is still added to the store by the caller.
     */
    private String getAppNameFromPackage(Context context, String appPackage) {
        Log.d(TAG, "getAppNameFromPackage");
        ApplicationInfo appInfo = null;

        PackageManager pm = context.getApplicationContext().getPackageManager();

        try {
            // GET_UNINSTALLED_PACKAGES also includes packages that were uninstalled but kept their
            // data, which widens the lookup when the package is already gone.
            appInfo = pm.getApplicationInfo(appPackage, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("PackagesReceiver", "appInfo == null");
        }
        String appName = "";
        if (appInfo != null) {
            appName = pm.getApplicationLabel(appInfo).toString();
        } else {
            Log.d("PackagesReceiver", "appName == null --> '' ");
        }

        return appName;
    }
}
