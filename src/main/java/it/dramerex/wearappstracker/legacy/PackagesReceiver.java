/*
 * Listens for package install, removal and update broadcasts and turns each into a local,
 * maximum-priority notification that names the affected app. onReceive picks a handler by the
 * intent action. It skips add and remove events that carry the replacing flag, so an update
 * produces only the replace notification. Each handler reads the package name from the intent
 * data, resolves it to a label through the package manager and builds the notification. Installs
 * are posted under time-derived ids so they pile up in one group, while removals and updates share
 * one fixed id, so each new one overwrites the last.
 */
package it.dramerex.wearappstracker.legacy;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import it.dramerex.wearappstracker.R;

import java.util.Calendar;

public class PackagesReceiver extends BroadcastReceiver {
    /**
     * These strings equal the platform's package broadcast actions and are compared against the
     * intent's action to choose a handler.
     */
    public static final String ANDROID_ACTION_PACKAGE_ADDED = "android.intent.action.PACKAGE_ADDED";
    public static final String ANDROID_ACTION_PACKAGE_REMOVED = "android.intent.action.PACKAGE_REMOVED";
    public static final String ANDROID_ACTION_PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED";

    /**
     * Only install notifications get this group key, which lets their separate ids bundle together
     * instead of appearing as unrelated entries.
     */
    public static final String APPS_ADDED_GROUPKEY = "it.dramerex.wearappstracker.notifications.groups.APPS_ADDED_KEY";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("PackagesReceiver", "SOMETHING");
        // Returns before the notification service is fetched or any handler runs.
        if (intent == null) return;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;

        if(intent.getAction().equals(ANDROID_ACTION_PACKAGE_ADDED)) {
            Log.i("PackagesReceiver", "ANDROID_ACTION_PACKAGE_ADDED");
            // EXTRA_REPLACING is true when this add is the second half of an update. The false
            // default treats a missing extra as a fresh install.
            boolean updating = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            if(!updating){
                builder = handleNewAppInstalled(context, intent);
                // Each install gets its own notification id so they stack
                if (builder != null)
                    notificationManager.notify(getUniqueId(), builder.build());
            }else{
                Log.i("PackagesReceiver", "Updating, ignoring ADD");
            }

        } else {
            if(intent.getAction().equals(ANDROID_ACTION_PACKAGE_REMOVED)) {
                Log.i("PackagesReceiver", "ANDROID_ACTION_PACKAGE_REMOVED");
                // An update also sends a removal first. That one is skipped here so only the
                // replace broadcast reports the update.
                boolean updating = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                if(!updating){
                    builder = handleAppRemoved(context, intent);
                }else{
                    Log.i("PackagesReceiver", "Updating, ignoring REMOVE");
                }

            }else if(intent.getAction().equals(ANDROID_ACTION_PACKAGE_REPLACED)) {
                Log.i("PackagesReceiver", "ANDROID_ACTION_PACKAGE_REPLACED");
                // There is no replacing check on this branch, because this action is itself the
                // update case.
                builder = handleAppReplaced(context, intent);
            }
            // Removal and replacement notifications share a fixed id
            if(builder != null)
                notificationManager.notify(13, builder.build());
        }

    }

    /**
     * Takes the text after the last colon of the data URI as the package name. For example,
     * "package:com.example.app" splits into ["package", "com.example.app"], and index length-1
     * picks "com.example.app". A resolved label is prefixed to the title. A null label falls back
     * to the generic title string.
     */
    private NotificationCompat.Builder handleNewAppInstalled(final Context context, Intent intent) {
        // The data URI has the form "package:<name>"
        String[] packages = intent.getData().toString().split(":");
        String name = getAppNameFromPackage(context, packages[packages.length -1]);
        String title;
        if(name != null)
            title = name + " " +  context.getString(R.string.appinstalled_notif_title_w_name);
        else
            title = context.getString(R.string.appinstalled_notif_title);
        Log.d("PackagesReceiver", "data: #" + intent.getData().toString() + " name: #" + name);
        // The vibrate pattern {0, 100} means no delay and then 100 ms of vibration. Local-only
        // stops the notification from being bridged to other devices. This is the only builder
        // given the install group.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bubbles))
                        .setVibrate(new long[]{0, 100})
                        .extend(new NotificationCompat.WearableExtender()
                                        .setHintHideIcon(false)
                        )
                        .setLocalOnly(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setGroup(APPS_ADDED_GROUPKEY);
        return mBuilder;
    }

    /**
     * Uses the same URI parsing and title fallback as the install handler but sets no group.
     */
    private NotificationCompat.Builder handleAppRemoved(final Context context, Intent intent) {
        String[] packages = intent.getData().toString().split(":");
        String name = getAppNameFromPackage(context, packages[packages.length -1]);
        String title;
        if(name != null)
            title = name+ " " + context.getString(R.string.appremoved_notif_title_w_name);
        else
            title = context.getString(R.string.appremoved_notif_title);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bubbles))
                        .setVibrate(new long[]{0, 100})
                        .extend(new NotificationCompat.WearableExtender()
                                        .setHintHideIcon(false)
                        )
                        .setLocalOnly(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
        return mBuilder;
    }

    /**
     * Mirrors the removal handler with the update title strings. Its notification shares the fixed
     * id, so it overwrites any pending removal notice.
     */
    private NotificationCompat.Builder handleAppReplaced(final Context context, Intent intent) {
        String[] packages = intent.getData().toString().split(":");
        String name = getAppNameFromPackage(context, packages[packages.length -1]);
        String title;
        if(name != null )
            title = name + " " + context.getString(R.string.appreplaced_notif_title_w_name);
        else
            title = context.getString(R.string.appreplaced_notif_title);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bubbles))
                        .setVibrate(new long[]{0, 100})
                        .extend(new NotificationCompat.WearableExtender()
                                        .setHintHideIcon(false)
                        )
                        .setLocalOnly(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX);
        return mBuilder;
    }

    /**
     * GET_UNINSTALLED_PACKAGES widens the lookup to packages that are not fully installed. If the
     * name is still unknown, NameNotFoundException is caught and null is returned, which callers
     * turn into the generic title.
     */
    private String getAppNameFromPackage(Context context, String packageName){
        Log.d("PackagesReceiver", "getAppNameFromPackage");
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo( packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("PackagesReceiver", "appInfo == null");
        }
        String applicationName = null;
        if(ai != null){
            applicationName = pm.getApplicationLabel(ai).toString();
        } else {
            Log.d("PackagesReceiver", "appName == null");
        }
        return applicationName;
    }

    /**
     * Casts the epoch milliseconds to int, which keeps only the low 32 bits. The id can therefore
     * be negative and repeats about every 49.7 days (2^32 ms). Two installs in the same
     * millisecond get the same id, and the later notification replaces the earlier one.
     */
    private static int getUniqueId(){
        return (int)Calendar.getInstance().getTimeInMillis();
    }
}
