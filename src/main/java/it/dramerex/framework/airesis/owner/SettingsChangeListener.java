/*
 * Forwards each preference change to SettingsConfigItemUpdateIntentService, which pushes the
 * change to the wearable side. The listener sends the preference key and, for the three
 * notification flags, the new value as a Boolean extra. Android calls this listener before the new
 * value is saved, so the value has to travel in the intent. The service cannot read it back from
 * preferences yet. Returning true lets the Preference save the value.
 */
package it.dramerex.framework.airesis.owner;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.Log;

import it.dramerex.framework.airesis.SettingsConfigurationContract;

/**
 * Listener on preference change to push updates to wearable nodes
 *
 */
public class SettingsChangeListener implements  Preference.OnPreferenceChangeListener {

    private static final String TAG="SettingsChangeListener";

    /**
     * Used to build and start the service intent, so it must remain valid while the listener is
     * attached.
     */
    private Context context;

    public SettingsChangeListener(Context context){
        this.context=context;
    }
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {


        Log.d(TAG, "onPreferenceChange");

        String itemKey=preference.getKey();


        Intent updateItemServiceIntent=new Intent(context, SettingsConfigItemUpdateIntentService.class);
        updateItemServiceIntent.setAction(
                SettingsConfigItemUpdateIntentService.ACTION_SETTINGCONFIGURATIONITEM_UPDATE);

        // The key always travels, even for keys the service then ignores because it only acts on
        // the three flag keys.
        updateItemServiceIntent.putExtra(SettingsConfigItemUpdateIntentService.EXTRA_ITEMDATA_KEY,
                itemKey);
        
        //todo: evaluate refactor with multiple if/else statements	
        if(itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY) ||
                itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY) ||
                        itemKey.equals(SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY)){

            // The cast assumes these keys belong to boolean preferences such as a
            // CheckBoxPreference; any other value type throws ClassCastException. For other keys
            // no value extra is added.
            updateItemServiceIntent.putExtra(SettingsConfigItemUpdateIntentService.EXTRA_ITEMDATA_VALUE,
                    (Boolean) newValue);

            Log.d(TAG, "onPreferenceChange - added/updated #" + itemKey + " #" + newValue);

        }



        // Starting the service moves the connection and the data push off the calling UI thread.
        context.startService(updateItemServiceIntent);
        return true;    //true for updating default UI
    }


}
