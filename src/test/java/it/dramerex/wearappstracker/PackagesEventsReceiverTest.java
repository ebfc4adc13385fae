/*
 * Sends package broadcasts as the system would and checks the notices that follow: ids 55, 56 and
 * 57 carry the installed, updated and removed notices. A single app is named in the title, several
 * are counted with labels listed newest first, and events flagged as part of a replace, or of a
 * muted kind, leave neither notice nor list entry.
 */
package it.dramerex.wearappstracker;

import static it.dramerex.wearappstracker.TestApps.notification;
import static it.dramerex.wearappstracker.TestApps.packageEvent;
import static it.dramerex.wearappstracker.TestApps.text;
import static it.dramerex.wearappstracker.TestApps.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import it.dramerex.wearappstracker.data.store.LastInstalledAppsData;
import it.dramerex.wearappstracker.data.store.LastRemovedAppsData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagesEventsReceiverTest {

    @Before
    public void setUp() throws Exception {
        TestApps.newProcess();
        TestApps.install("com.example.alpha", "Alpha", 0);
        TestApps.install("com.example.beta", "Beta", 0);
    }

    @Test
    public void installedAppsAreNoticedNewestFirst() {
        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.alpha", false);
        assertEquals("Alpha just installed", title(55));

        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.beta", false);
        assertEquals("2 apps installed", title(55));
        // Beta arrived last, so it is listed first; trim allows for whitespace around the joined
        // labels.
        assertEquals("Beta, Alpha", text(55).trim());
        assertEquals(2, LastInstalledAppsData.getInstance(TestApps.app()).getLastAppsCount());
    }

    @Test
    public void updatedAppsHaveTheirOwnNotice() {
        // An update arrives as PACKAGE_REPLACED with the replacing flag set.
        packageEvent(Intent.ACTION_PACKAGE_REPLACED, "com.example.alpha", true);
        assertEquals("Alpha just updated", title(56));

        packageEvent(Intent.ACTION_PACKAGE_REPLACED, "com.example.beta", true);
        assertEquals("2 apps updated", title(56));
        assertEquals("Beta, Alpha", text(56).trim());
        // Updates touch only their own notice, not the installed one.
        assertNull(notification(55));
    }

    @Test
    public void removedAppsChainTheirLabelsInTheTitle() {
        packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.alpha", false);
        assertEquals("Alpha just removed", title(57));

        packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.beta", false);
        // Removed notices put the labels in the title itself and leave the text empty.
        assertEquals("Beta, Alpha", title(57).trim());
        assertEquals("", text(57));
    }

    @Test
    public void unknownPackageCountsAsUnnamedApp() {
        // A package with no installed entry has no label, so it is counted without a name.
        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.unknown", false);
        assertEquals("One app just installed", title(55));

        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.alpha", false);
        assertEquals("2 apps installed", title(55));
        // Named labels are listed and the unnamed ones only counted, giving Alpha plus 1 more.
        assertEquals("Alpha plus 1 more other apps", text(55));
    }

    @Test
    public void addedOrRemovedDuringAnUpdateIsSkipped() {
        // Both halves of a reinstall carry replacing true, and neither is noticed nor stored.
        packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.alpha", true);
        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.alpha", true);

        assertNull(notification(55));
        assertNull(notification(57));
        assertEquals(0, LastInstalledAppsData.getInstance(TestApps.app()).getLastAppsCount());
        assertEquals(0, LastRemovedAppsData.getInstance(TestApps.app()).getLastAppsCount());
    }

    @Test
    public void mutedKindIsNeitherNoticedNorListed() {
        // Switching off the installed kind in preferences stops both the notice and the list
        // entry.
        TestApps.prefs().edit().putBoolean("it.dramerex.settings.wear.notifications.INSTALLED.STATUS", false).commit();

        packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.alpha", false);

        assertNull(notification(55));
        assertEquals(0, LastInstalledAppsData.getInstance(TestApps.app()).getLastAppsCount());
    }
}
