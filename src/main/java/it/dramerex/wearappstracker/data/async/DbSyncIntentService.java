package it.dramerex.wearappstracker.data.async;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import it.dramerex.wearappstracker.data.DbContract;

/**
 * An {@link IntentService} subclass that rebuilds the installed apps table
 * on a separate handler thread.
 */
public class DbSyncIntentService extends IntentService {
    private static final String ACTION_SYNC_DB = "it.dramerex.wearappstracker.data.async.action.SYNCDB";

    private static final String EXTRA_INSTALLEDAPPS_PACKAGES_CHAIN = "it.dramerex.wearappstracker.data.async.extra.PARAM1";

    protected static final String APPSPACKAGES_CHAIN_SEPARATOR = "#";

    public DbSyncIntentService() {
        super("DbSyncIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread; intents with any other action are ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_SYNC_DB.equals(action)) {
                final String appsPackagesChain = intent.getStringExtra(EXTRA_INSTALLEDAPPS_PACKAGES_CHAIN);

                handleActionSyncDb(appsPackagesChain);
            }
        }
    }

    /**
     * Starts this service to sync the database with the given packages chain. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSyncDb(Context context, String packagesChain) {
        Intent intent = new Intent(context, DbSyncIntentService.class);
        intent.setAction(ACTION_SYNC_DB);
        intent.putExtra(EXTRA_INSTALLEDAPPS_PACKAGES_CHAIN, packagesChain);
        context.startService(intent);
    }

    /**
     * Clears the installed apps table and refills it with the packages
     * of the given chain, in the background thread.
     */
    private void handleActionSyncDb(String appsPackagesChain) {
        ContentResolver contentResolver = getContentResolver();
        contentResolver.delete(DbContract.InstalledAppsTable.CONTENT_URI, null, null);

        // The separator is a regex, and "#" matches itself literally. For example, "com.a#com.b#"
        // yields ["com.a", "com.b"], because trailing empty entries are dropped.
        String[] appsPackages = appsPackagesChain.split(APPSPACKAGES_CHAIN_SEPARATOR);

        PackageManager packageManager = getPackageManager();

        for(String appPackage : appsPackages) {
            ApplicationInfo applicationInfo;

            try {
                // GET_UNINSTALLED_PACKAGES also matches apps that were removed but kept their
                // data.
                applicationInfo = packageManager.getApplicationInfo(appPackage, PackageManager.GET_UNINSTALLED_PACKAGES);
                String appName = packageManager.getApplicationLabel(applicationInfo).toString();

                ContentValues contentValues = new ContentValues();
                contentValues.put(DbContract.InstalledAppsTable.PACKAGE, appPackage);
                contentValues.put(DbContract.InstalledAppsTable.NAME, appName);

                contentResolver.insert(DbContract.InstalledAppsTable.CONTENT_URI, contentValues);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
