/*
 * Follows the three on/off notice settings both ways between this device and the watch. Clicking a
 * switch stores the preference and starts SettingsConfigItemUpdateIntentService, which writes all
 * three values to the /settingsconfiguration data item; a changed item arriving from the watch
 * starts SettingsConfigSyncIntentService, which writes them to preferences. On the data item each
 * setting goes by a short name such as INSTALLED.STATUS.
 */
package it.dramerex.wearappstracker;

import static it.dramerex.wearappstracker.TestApps.app;
import static it.dramerex.wearappstracker.TestApps.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.widget.ListView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

import it.dramerex.framework.airesis.SettingsConfigurationContract;
import it.dramerex.framework.airesis.arche.SettingsConfigItem;
import it.dramerex.framework.airesis.client.SettingsConfigSyncIntentService;
import it.dramerex.framework.airesis.owner.SettingsConfigItemUpdateIntentService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest {

    /**
     * Full preference keys for the three notices, taken from the shared contract.
     */
    private static final String INSTALLED_KEY = SettingsConfigurationContract.WEAR_NOTIFICATION_INSTALLEDAPP_STATUS_KEY;
    private static final String UPDATED_KEY = SettingsConfigurationContract.WEAR_NOTIFICATION_UPDATEDAPP_STATUS_KEY;
    private static final String REMOVED_KEY = SettingsConfigurationContract.WEAR_NOTIFICATION_REMOVEDAPP_STATUS_KEY;

    @Before
    public void setUp() throws Exception {
        TestApps.newProcess();
        TestApps.install("com.example.alpha", "Alpha", 0);
    }

    @Test
    public void switchingInstalledOffIsStoredAndPushedToTheWatch() throws Exception {
        Intent open = new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(app().getPackageName());
        // The host is found by resolving the settings action within this package, so the test
        // follows the manifest entry.
        String host = app().getPackageManager().resolveActivity(open, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(host).asSubclass(Activity.class), open)
                .setup().get();
        // Running pending main-thread work lets the fragment transaction commit and the list fill.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(android.R.id.list);
        int installed = -1;
        // Every switch must start on, and the loop records where the installed one sits, since the
        // order is not assumed.
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            SwitchPreference item = (SwitchPreference) list.getAdapter().getItem(position);
            assertTrue(item.isChecked());
            if (INSTALLED_KEY.equals(((Preference) item).getKey())) {
                installed = position;
            }
        }
        assertEquals(3, list.getAdapter().getCount());

        // A click on the list row toggles the switch, as a user's tap would.
        list.performItemClick(list.getAdapter().getView(installed, null, list), installed, installed);

        assertFalse(prefs().getBoolean(INSTALLED_KEY, true));
        // The toggle is expected to have started the update service; running it pushes the values.
        TestApps.runStartedService(SettingsConfigItemUpdateIntentService.class);
        Bundle pushed = pushedSettings();
        // The item holds the three short names and nothing else.
        assertEquals(new HashSet<>(Arrays.asList("INSTALLED.STATUS", "UPDATED.STATUS", "REMOVED.STATUS")),
                pushed.keySet());
        assertFalse(pushed.getBoolean("INSTALLED.STATUS"));
        assertTrue(pushed.getBoolean("UPDATED.STATUS"));
        assertTrue(pushed.getBoolean("REMOVED.STATUS"));
        // With installed off, a new install posts no notice.
        TestApps.packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.alpha", false);
        assertNull(TestApps.notification(55));
    }

    @Test
    public void pushCarriesTheChangedValueBeforeItIsStored() {
        // Starts the update service directly with a new value for the removed switch that
        // preferences do not hold.
        Intent change = new Intent(app(), SettingsConfigItemUpdateIntentService.class)
                .setAction(SettingsConfigItemUpdateIntentService.ACTION_SETTINGCONFIGURATIONITEM_UPDATE)
                .putExtra(SettingsConfigItemUpdateIntentService.EXTRA_ITEMDATA_KEY, REMOVED_KEY)
                .putExtra(SettingsConfigItemUpdateIntentService.EXTRA_ITEMDATA_VALUE, false);

        Robolectric.buildIntentService(SettingsConfigItemUpdateIntentService.class, change).create().handleIntent();

        // The push carries the value from the intent, not the one in preferences.
        assertFalse(pushedSettings().getBoolean("REMOVED.STATUS", true));
        // A default of false makes a true result prove the untouched setting was pushed as on.
        assertTrue(pushedSettings().getBoolean("INSTALLED.STATUS", false));
    }

    @Test
    public void watchSettingsAreWrittenWithMissingFieldsOn() {
        // Removed is off locally, while the watch's item sets the other two off and leaves removed
        // out.
        prefs().edit().putBoolean(REMOVED_KEY, false).commit();
        PutDataMapRequest request = PutDataMapRequest.create("/settingsconfiguration");
        request.getDataMap().putBoolean("INSTALLED.STATUS", false);
        request.getDataMap().putBoolean("UPDATED.STATUS", false);

        Robolectric.buildService(WearListenerService.class).create().get()
                .onDataChanged(events(DataEvent.TYPE_CHANGED, put(request)));
        TestApps.runStartedService(SettingsConfigSyncIntentService.class);

        assertFalse(prefs().getBoolean(INSTALLED_KEY, true));
        assertFalse(prefs().getBoolean(UPDATED_KEY, true));
        // A field missing from the watch's item is written as on, overriding the local off.
        assertTrue(prefs().getBoolean(REMOVED_KEY, false));
    }

    @Test
    public void otherPathsAndDeletionsStartNoSync() {
        PutDataMapRequest other = PutDataMapRequest.create("/otherconfiguration");
        other.getDataMap().putBoolean("INSTALLED.STATUS", false);
        PutDataMapRequest settings = PutDataMapRequest.create("/settingsconfiguration");
        settings.getDataMap().putBoolean("INSTALLED.STATUS", false);
        // Event type for a deletion, so the settings path is sent once as deleted.
        int deleted = 2;

        WearListenerService listener = Robolectric.buildService(WearListenerService.class).create().get();
        listener.onDataChanged(events(DataEvent.TYPE_CHANGED, put(other)));
        listener.onDataChanged(events(deleted, put(settings)));

        // Neither event may start any service.
        assertNull(shadowOf(app()).getNextStartedService());
    }

    private static Bundle pushedSettings() {
        // Reads what the update service last put at the settings path.
        DataItem item = Wearable.DataApi.getDataItem("/settingsconfiguration");
        return DataMapItem.fromDataItem(item).getDataMap().toBundle();
    }

    /** Puts the item as the watch would, through its own client. */
    private static DataItem put(PutDataMapRequest request) {
        GoogleApiClient watch = new GoogleApiClient.Builder(app()).addApi(Wearable.API).build();
        watch.blockingConnect(3000, TimeUnit.MILLISECONDS);
        // Blocks until the put completes and returns the stored item.
        return Wearable.DataApi.putDataItem(watch, request.asPutDataRequest()).await().getDataItem();
    }

    /**
     * Wraps one event of the given type in a buffer, the form onDataChanged receives.
     */
    private static DataEventBuffer events(int type, DataItem item) {
        DataEvent event = new DataEvent() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public DataItem getDataItem() {
                return item;
            }
        };
        return new DataEventBuffer(Arrays.asList(event));
    }

    @Test
    public void aSettingsItemIsCreatedWithNoValueYet() {
        // A new item's value starts null until something sets it.
        assertNull(new SettingsConfigItem<Boolean>().value);
    }
}
