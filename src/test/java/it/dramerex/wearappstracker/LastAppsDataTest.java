/*
 * Covers the three lists of recently installed, updated and removed app labels kept in default
 * shared preferences: dismissing a notice clears its own list, a boot broadcast clears all three,
 * and the lists survive a new process. Setup records one event of each kind for alpha.
 */
package it.dramerex.wearappstracker;

import static it.dramerex.wearappstracker.TestApps.app;
import static it.dramerex.wearappstracker.TestApps.notification;
import static it.dramerex.wearappstracker.TestApps.packageEvent;
import static it.dramerex.wearappstracker.TestApps.title;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import it.dramerex.wearappstracker.data.LastAppsDataUpdateService;
import it.dramerex.wearappstracker.data.store.LastAppsDataCleaning;
import it.dramerex.wearappstracker.data.store.LastInstalledAppsData;
import it.dramerex.wearappstracker.data.store.LastRemovedAppsData;
import it.dramerex.wearappstracker.data.store.LastUpdatedAppsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastAppsDataTest {

    /**
     * Preference keys under which each list is stored as #-terminated labels, such as Alpha#.
     */
    private static final String INSTALLED_PREF = "it.dramerex.data.persistence.LASTADDEDAPPS.NAMES";
    private static final String UPDATED_PREF = "it.dramerex.data.persistence.LASTUPDATEDAPPS.NAMES";
    private static final String REMOVED_PREF = "it.dramerex.data.persistence.LASTREMOVEDAPPS.NAMES";

    @Before
    public void setUp() throws Exception {
        TestApps.newProcess();
        TestApps.install("com.example.alpha", "Alpha", 0);
        TestApps.install("com.example.beta", "Beta", 0);
        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.alpha", false);
        packageEvent(Intent.ACTION_PACKAGE_REPLACED, "com.example.alpha", true);
        packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.alpha", false);
    }

    @Test
    public void dismissingANoticeClearsOnlyItsList() throws Exception {
        // Dismissing notice 56, the updated one here, fires its delete intent, which starts the
        // update service run below; send may throw, hence the throws clause.
        notification(56).deleteIntent.send();
        TestApps.runStartedService(LastAppsDataUpdateService.class);
        // A cleared list is stored as an empty string, not removed.
        assertEquals("", TestApps.prefs().getString(UPDATED_PREF, null));
        assertEquals(0, LastUpdatedAppsData.getInstance(app()).getLastAppsCount());
        assertEquals("Alpha#", TestApps.prefs().getString(INSTALLED_PREF, null));

        notification(55).deleteIntent.send();
        TestApps.runStartedService(LastAppsDataUpdateService.class);
        notification(57).deleteIntent.send();
        TestApps.runStartedService(LastAppsDataUpdateService.class);
        assertEquals("", TestApps.prefs().getString(INSTALLED_PREF, null));
        assertEquals("", TestApps.prefs().getString(REMOVED_PREF, null));

        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.beta", false);
        // With the installed list emptied, the next install is again announced as a single app.
        assertEquals("Beta just installed", title(55));
    }

    @Test
    public void bootClearsAllListsAndOtherActionsLeaveThem() {
        // An action other than boot, handed to the cleaning receiver directly, must leave the
        // lists as they are.
        new LastAppsDataCleaning().onReceive(app(), new Intent(Intent.ACTION_TIME_CHANGED));
        assertEquals(1, LastInstalledAppsData.getInstance(app()).getLastAppsCount());

        // Delivered through the manifest filters, so the boot action has to be declared for the
        // receiver.
        TestApps.deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(0, LastInstalledAppsData.getInstance(app()).getLastAppsCount());
        assertEquals(0, LastUpdatedAppsData.getInstance(app()).getLastAppsCount());
        assertEquals(0, LastRemovedAppsData.getInstance(app()).getLastAppsCount());
        assertEquals("", TestApps.prefs().getString(REMOVED_PREF, null));
    }

    @Test
    public void listsOutliveTheProcess() throws Exception {
        // Clearing the singletons forces the stores to reload from preferences, as after a
        // restart.
        TestApps.newProcess();

        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.beta", false);

        // Two apps means alpha's install survived the reload.
        assertEquals("2 apps installed", title(55));
    }
}
