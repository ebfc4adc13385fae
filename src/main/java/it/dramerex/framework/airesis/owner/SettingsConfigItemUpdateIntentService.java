/*
 * Pushes one changed notification flag to the wearable data layer. onCreate builds a single
 * GoogleApiClient for the Wearable API, and that client is reused for every intent. Each intent
 * connects it, builds a data item at the contract path and disconnects it again. The item carries
 * all three flags: the stored preference values, with the changed one overridden by the value in
 * the intent. The put is awaited, so each intent finishes only once the data layer has answered.
 */
package it.dramerex.framework.airesis.owner;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

import it.dramerex.framework.airesis.SettingsConfigurationContract;

/**
 * Helper class to update a generic settings item key and persist it to DataMap for wearable nodes
 */
public class SettingsConfigItemUpdateIntentService extends IntentService implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener{

    private static final String TAG = "SettingsConfigItemUpdateIntentService";
    /**
     * Milliseconds, passed with TimeUnit.MILLISECONDS to blockingConnect, which gives a 3 second
     * limit.
     */
    private static final int GAC_CONNECTION_TIMEOUT = 3000; //3 seconds
    private GoogleApiClient googleApiClient;

    public static final String ACTION_SETTINGCONFIGURATIONITEM_UPDATE = "it.dramerex.framework.airesis.owner.action.UPDATESETTINGSCONFIGITEM";

     /**
      * Extras filled by SettingsChangeListener. The VALUE extra is present only for the three
      * boolean flag keys.
      */
     public static final String EXTRA_ITEMDATA_KEY = "it.dramerex.framework.airesis.owner.extra.ITEMDATA_KEY";
     public static final String EXTRA_ITEMDATA_VALUE = "it.dramerex.framework.airesis.owner.extra.ITEMDATA_VALUE";



    public SettingsConfigItemUpdateIntentService() {
        super("SettingsConfigItemUpdateIntentService");
    }

    @Override
    public void onCreate(){
        super.onCreate();

        // Built once per service instance, so it exists before the first onHandleIntent. The
        // registered callbacks are empty; the outcome of each connection is checked with
        // isConnected instead.
        googleApiClient=new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

    }



    /**
     * @see android.app.IntentService#onHandleIntent(android.content.Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        Log.d(TAG, "onHandleIntent");

        // blockingConnect must not run on the main thread; onHandleIntent runs on the worker
        // thread. The returned ConnectionResult is ignored, and the isConnected check below
        // decides whether to go on.
        googleApiClient.blockingConnect(GAC_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);


        // If the connection fails or the 3 seconds pass, the change is only logged and is not
        // pushed.
        if(googleApiClient.isConnected()){

            Log.d(TAG, "GAC connected");

            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_SETTINGCONFIGURATIONITEM_UPDATE.equals(action)) {

                    String itemKey=intent.getStringExtra(EXTRA_ITEMDATA_KEY);

                    //todo: evaluate refactor with multiple if/else statements	
                    if(itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY) ||
                            itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY) ||
                            itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY)){

                        // Falls back to false if the extra is missing.
                        boolean booleanItemValue=intent.getBooleanExtra(EXTRA_ITEMDATA_VALUE,false);

                        handleUpdateBooleanItem(itemKey,booleanItemValue);

                    }

                }
            }


        }else{
            Log.d(TAG, "GAC failed to connect");


        }



        // Reached on every path, including a null intent or an unknown action, so the client is
        // not left connected between intents.
        googleApiClient.disconnect();

    }


    /**
     * Update a DataMap element and push changes to wearable nodes
     */
    private void handleUpdateBooleanItem(String itemKey,boolean value){

        Log.d(TAG, "handleUpdateBooleanItem - key #"+itemKey+" value #"+value);

        // When this runs from a listener call, the preference may still hold the old value of the
        // changed key. That is why the intent's value overrides it below.
        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);

        PutDataMapRequest putDataMapRequest=PutDataMapRequest.create(SettingsConfigurationContract.SETTINGSCONFIGURATION_PATH);
        DataMap datamap=putDataMapRequest.getDataMap();

        //Fill all values from preferences, with defaults from settingsconfig contract

        //todo: evaluate refactor with multiple if/else statements	
        datamap.putBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_FIELD,
                prefs.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY,
                        SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_DEFAULTVALUE));

        // The other flags are re-sent from preferences, with the contract defaults when they are
        // unset, so the data item always carries all three fields.
        datamap.putBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_FIELD,
                prefs.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY,
                        SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_DEFAULTVALUE));

        datamap.putBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_FIELD,
                prefs.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY,
                        SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_DEFAULTVALUE));



        //Update the value, under the field of the preference key
        String itemField = itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY)
                ? SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_FIELD
                : itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY)
                ? SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_FIELD
                : SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_FIELD;
        // Replaces the stored value with the one from the intent. For example, suppose preferences
        // hold installed=true and the user turns it off. The map first gets INSTALLED.STATUS=true,
        // and here that becomes false. Any key that is neither the installed nor the updated key
        // maps to the removed field.
        datamap.remove(itemField);
        datamap.putBoolean(itemField, value);


        PutDataRequest putDataRequest=putDataMapRequest.asPutDataRequest();

        // Each put at the same path replaces the one data item, which the Wearable data layer then
        // syncs to connected nodes.
        PendingResult<DataApi.DataItemResult> pendingResult= Wearable.DataApi.putDataItem(googleApiClient,
                putDataRequest);

        // await() has no timeout and blocks the worker thread until the data layer answers.
        DataApi.DataItemResult dataItemResult=pendingResult.await();

        Log.d(TAG, dataItemResult.getDataItem().toString()+dataItemResult.getDataItem().getData());

        googleApiClient.disconnect();


    }

    /**
     * Left empty on purpose. Connection state is polled after blockingConnect, so nothing has to
     * happen in these callbacks.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }
}
