/*
 * Clears the recently added, updated or removed app-name stores on a background IntentService,
 * choosing the store by the intent's action. Callers can start the added or updated clean
 * directly, or obtain a PendingIntent for any of the three. In this class, the removed store is
 * reachable only through its PendingIntent. Each handler gets its store from getInstance with the
 * application context and calls cleanAppsNamesChain on it.
 */
package it.dramerex.wearappstracker.data;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import it.dramerex.wearappstracker.data.store.LastInstalledAppsData;
import it.dramerex.wearappstracker.data.store.LastRemovedAppsData;
import it.dramerex.wearappstracker.data.store.LastUpdatedAppsData;

public class LastAppsDataUpdateService extends IntentService {

    private static final String TAG = "LastDataUpdateService";
    private static final String ACTION_CLEAN_UPDATED_APPS = "it.dramerex.wearappstracker.data.action.CLEAN.UPDATEDAPPS";
    private static final String ACTION_CLEAN_ADDED_APPS = "it.dramerex.wearappstracker.data.action.CLEAN.ADDEDAPPS";
    private static final String ACTION_CLEAN_REMOVED_APPS = "it.dramerex.wearappstracker.data.action.CLEAN.REMOVEDAPPS";

    public static void startActionCleanLastAddedData(Context context) {
        Intent intent = new Intent(context, LastAppsDataUpdateService.class);
        intent.setAction(ACTION_CLEAN_ADDED_APPS);
        context.startService(intent);
    }

    public static void startActionCleanLastUpdatedData(Context context) {
        Intent intent = new Intent(context, LastAppsDataUpdateService.class);
        intent.setAction(ACTION_CLEAN_UPDATED_APPS);
        context.startService(intent);
    }

    public LastAppsDataUpdateService() {
        super("LastDataUpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG,"onHandleIntent");
        // A null intent or an unrecognised action changes nothing; intents are handled one at a
        // time on the worker thread.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_CLEAN_ADDED_APPS.equals(action)) {
                handleActionCleanLastAddedData();
            } else if (ACTION_CLEAN_UPDATED_APPS.equals(action)) {
                handleActionCleanLastUpdatedData();
            }else if (ACTION_CLEAN_REMOVED_APPS.equals(action)) {
                handleActionCleanLastRemovedData();
            }else{
                Log.d(TAG,"Action not recognized");
            }
        }
    }

    private void handleActionCleanLastAddedData() {
        Log.d(TAG,"handleActionCleanLastAddedData");
        // The application context outlives this service, which stops once its queue of intents is
        // empty.
        LastInstalledAppsData lastAdded = LastInstalledAppsData.getInstance(getApplicationContext());
        lastAdded.cleanAppsNamesChain();
    }

    private void handleActionCleanLastUpdatedData() {
        Log.d(TAG,"handleActionCleanLastUpdatedData");
        LastUpdatedAppsData lastUpdated = LastUpdatedAppsData.getInstance(getApplicationContext());
        lastUpdated.cleanAppsNamesChain();
    }

    private  void handleActionCleanLastRemovedData() {
        Log.d(TAG,"handleActionCleanLastRemovedData");
        LastRemovedAppsData lastRemoved = LastRemovedAppsData.getInstance(getApplicationContext());
        lastRemoved.cleanAppsNamesChain();
    }

    public static PendingIntent getCleanLastAddedDataIntent(Context context) {
        return getActionPendingIntent(context, ACTION_CLEAN_ADDED_APPS);
    }

    public static PendingIntent getCleanLastUpdatedDataIntent(Context context) {
        return getActionPendingIntent(context, ACTION_CLEAN_UPDATED_APPS);
    }

    /**
     * This is the only route in this class to the removed-apps clean action, since no startAction
     * method exists for it.
     */
    public static PendingIntent getCleanLastRemovedDataIntent(Context context) {
        return getActionPendingIntent(context, ACTION_CLEAN_REMOVED_APPS);
    }

    /**
     * All three PendingIntents share request code 0 but differ by action, so each is distinct.
     * FLAG_CANCEL_CURRENT cancels an existing matching one and creates a new one.
     */
    private static PendingIntent getActionPendingIntent(Context context,String action) {
        Intent intent = new Intent(context, LastAppsDataUpdateService.class);
        intent.setAction(action);
        return PendingIntent.getService(context, 0, intent,PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
