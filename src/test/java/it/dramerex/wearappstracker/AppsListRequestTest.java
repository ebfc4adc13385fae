/*
 * Checks that a watch's request message leads, through the started list service, to a data item
 * listing user packages and updated system packages but not plain system ones.
 */
package it.dramerex.wearappstracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;

import it.dramerex.wearappstracker.appslist.RetriveAndSendAppsListService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsListRequestTest {

    @Test
    public void watchRequestGetsUserAndUpdatedSystemApps() {
        TestApps.install("com.example.user", "User", 0);
        // Three cases for the filter: no flags, system plus updated, and system alone.
        TestApps.install("com.example.updatedsystem", "Updated",
                ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        TestApps.install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM);
        long before = System.currentTimeMillis();

        Robolectric.buildService(WearListenerService.class).create().get()
                .onMessageReceived(() -> WearListenerService.ACTIONPATH_REQUEST_APPS_LIST);
        TestApps.runStartedService(RetriveAndSendAppsListService.class);

        Bundle sent = DataMapItem.fromDataItem(Wearable.DataApi.getDataItem("/requestedAppsList"))
                .getDataMap().toBundle();
        // The blob is one string of package names, each followed by #; split drops the trailing
        // empty piece, so "a#b#" gives [a, b] and the suffix is checked apart.
        String chain = new String(sent.getByteArray("blobdata"));
        List<String> packages = Arrays.asList(chain.split("#"));
        assertTrue(chain.endsWith("#"));
        assertTrue(packages.contains("com.example.user"));
        assertTrue(packages.contains("com.example.updatedsystem"));
        assertFalse(packages.contains("com.example.system"));
        // The timestamp is taken no earlier than the moment the test began.
        assertTrue(sent.getLong("timestamp") >= before);
    }
}
