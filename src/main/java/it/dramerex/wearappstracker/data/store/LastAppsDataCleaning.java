/*
 * Boot-completed receiver that resets the three recent-app stores: it fetches the installed,
 * updated and removed singletons and calls cleanAppsNamesChain on each, in that order, then logs.
 */
package it.dramerex.wearappstracker.data.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class LastAppsDataCleaning extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or any action other than boot completed, falls through without touching
        // any store.
        if(intent != null)
            if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
                Log.d("LastAppsDataCleaning", "ACTION_BOOT_COMPLETED");
                cleanDataSets(context);
            }
    }

    private void cleanDataSets(Context context){
        LastInstalledAppsData lastInstalledAppsData = LastInstalledAppsData.getInstance(context);
        lastInstalledAppsData.cleanAppsNamesChain();

        LastUpdatedAppsData lastUpdatedAppsData = LastUpdatedAppsData.getInstance(context);
        lastUpdatedAppsData.cleanAppsNamesChain();

        LastRemovedAppsData lastRemovedAppsData = LastRemovedAppsData.getInstance(context);
        lastRemovedAppsData.cleanAppsNamesChain();

        Log.d("LastAppsDataCleaning", "cleanDataSets cleaned");
    }

}
