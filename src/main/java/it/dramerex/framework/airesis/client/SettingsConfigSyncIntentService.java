/*
 * Copies a received settings configuration into this device's default shared preferences. The
 * intent carries a Bundle under EXTRA_DATA that holds the three notification flags under their
 * FIELD names. Each flag is read with the contract default as fallback and written back under its
 * KEY name in one commit. The intent's action is not examined; only the bundle matters.
 */
package it.dramerex.framework.airesis.client;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import it.dramerex.framework.airesis.SettingsConfigurationContract;

/**
 * IntentService to sync the received settings configuration into the local preferences
 */
public class SettingsConfigSyncIntentService extends IntentService  {

    private static final String TAG = "SettingsConfigSyncIntentService";



    /**
     * Declared for callers building the intent. onHandleIntent never compares the action against
     * it.
     */
    public static final String ACTION_SETTINGCONFIGURATION_SYNC = "it.dramerex.framework.airesis.client.action.SYNCSETTINGSCONFIG";

    public static final String EXTRA_DATA= "it.dramerex.framework.airesis.client.extra.DATA";

    public SettingsConfigSyncIntentService() {
        super("SettingsConfigSyncIntentService");
    }

    /**
     * @see android.app.IntentService#onHandleIntent(android.content.Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // Runs on the IntentService worker thread, so the blocking commit below does not stall the
        // UI.
        Log.d(TAG,"onHandleIntent");
        // A null intent or a missing bundle means nothing is written and the preferences keep
        // their current values.
        if (intent != null) {

            Bundle bundleData=intent.getBundleExtra(EXTRA_DATA);

            if (bundleData != null) {
                syncSettingsConfig(bundleData);
            }
        }
    }

    /**
     * Store the received settings configuration in the default shared preferences.
     */
    private void syncSettingsConfig(Bundle bundleData) {
        Log.d(TAG,"syncSettingsConfig");
        //All default values come from the SettingsConfiguration contract
        boolean installedStatus=bundleData.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_FIELD,
                SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_DEFAULTVALUE);

        // A field missing from the bundle takes its default of true. For example, a bundle holding
        // only INSTALLED.STATUS=false yields installed false, updated true and removed true.
        boolean updateStatus=bundleData.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_FIELD,
                SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_DEFAULTVALUE);

        boolean removeStatus=bundleData.getBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_FIELD,
                SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_DEFAULTVALUE);


        //Update local preferences

        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(this);
        // All three flags go through one editor, so they are saved together rather than one by
        // one.
        SharedPreferences.Editor prefsEditor=prefs.edit();

        // All three keys are always written, even for fields the bundle lacked. A local value of
        // false can therefore be reset to the default of true. commit() is synchronous, and its
        // boolean result is ignored.
        prefsEditor
                .putBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY,
                        installedStatus)
                .putBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY,
                        updateStatus)
                .putBoolean(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY,
                        removeStatus)
                .commit();


        Log.d(TAG, "syncSettingsConfig #" + installedStatus +" #"+ updateStatus+" #"+ removeStatus);

   }
}
