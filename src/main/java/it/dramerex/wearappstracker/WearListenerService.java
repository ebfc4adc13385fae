/*
 * Handles Wearable data-item changes and messages, and passes each recognised one on to another
 * service. Data items on the settings-configuration path that were changed are turned into a
 * Bundle and sent to a settings sync service. A message on the apps-list request path starts the
 * service that retrieves and sends the app list. Each callback only checks the path and dispatches
 * the work.
 */
package it.dramerex.wearappstracker;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import it.dramerex.framework.airesis.SettingsConfigurationContract;
import it.dramerex.framework.airesis.client.SettingsConfigSyncIntentService;
import it.dramerex.wearappstracker.appslist.RetriveAndSendAppsListService;

import java.util.List;

/**
 * A {@link WearableListenerService} listening for data changes and messages.
 */
public class WearListenerService extends WearableListenerService {

    public static final String TAG = "WearListenerService";
    /**
     * Compared with equals in onMessageReceived, so the sender must use this exact path; a message
     * with any other path is ignored.
     */
    public static final String ACTIONPATH_REQUEST_APPS_LIST = "it.dramerex.wearappstracker.appslist.actionpaths.REQUEST_APPS_LIST";

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {

        Log.d(TAG, "onDataChanged");
                /*
                 * Receive the data from mobile
                 */
        final List<DataEvent> events = FreezableUtils
                .freezeIterable(dataEvents);
        for (DataEvent event : events) {
            Uri uri = event.getDataItem().getUri();
            Log.d(TAG, "uri " + uri.toString());
            // Only the path part of the URI is matched and the host is not checked, so an item
            // with this path from any node starts a sync.
            String path = uri.getPath();
            // if settings were sent
            if (path.equals(SettingsConfigurationContract.SETTINGSCONFIGURATION_PATH)) {
                // Deleted items on the settings path are skipped; only TYPE_CHANGED starts a sync.
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    Log.d(TAG, "DATACHANGED");
                    final DataMap dm = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();

                    // launch a service to be updated
                    Intent intent = new Intent(this, SettingsConfigSyncIntentService.class);
                    intent.setAction(SettingsConfigSyncIntentService.ACTION_SETTINGCONFIGURATION_SYNC);
                    // The DataMap is converted with toBundle so it can travel as an Intent extra;
                    // the sync service reads it back under EXTRA_DATA.
                    intent.putExtra(SettingsConfigSyncIntentService.EXTRA_DATA, dm.toBundle());
                    startService(intent);
                }
            }
        }
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        Log.d(TAG, "onMessageReceived");
                /*
                 * Receive the message from mobile
                 */
        if (messageEvent.getPath().equals(ACTIONPATH_REQUEST_APPS_LIST)) {
            Log.d(TAG, "onMessageReceived - ACTIONPATH_REQUEST_APPS_LIST");
            // The retrieval and sending run in the started service, so this callback returns right
            // away.
            RetriveAndSendAppsListService.startActionRetriveApps(this);
        }
    }
}
