/*
 * Gives the Robolectric tests one place to reset process state, register fake packages, deliver
 * broadcasts through the manifest's filters, read posted notifications and run the intent services
 * those steps start. Tests call newProcess first, then install, then trigger an event and run the
 * service it started, since each queued start is consumed in order.
 */
package it.dramerex.wearappstracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import it.dramerex.wearappstracker.data.DbHelper;
import it.dramerex.wearappstracker.data.store.LastInstalledAppsData;
import it.dramerex.wearappstracker.data.store.LastRemovedAppsData;
import it.dramerex.wearappstracker.data.store.LastUpdatedAppsData;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: a fresh process, packages, broadcasts and the services they start. */
final class TestApps {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestApps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The default preferences file, where the tests find the settings switches and the stored
        // lists.
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /** The stores and DbHelper are process singletons: each test starts as a new process would. */
    static void newProcess() throws Exception {
        for (Class<?> singleton : new Class<?>[] {LastInstalledAppsData.class, LastUpdatedAppsData.class,
                LastRemovedAppsData.class, DbHelper.class}) {
            // Each listed class must declare a static field named instance, or getDeclaredField
            // throws; nulling it makes the next lookup start over.
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    static void install(String packageName, String label, int flags) {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is what the package manager reports as the label, e.g. Alpha.
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        // Flags such as FLAG_SYSTEM decide how the app list filter treats the package.
        packageInfo.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(packageInfo);
    }

    /** A package broadcast as the system sends it. */
    static void packageEvent(String action, String packageName, boolean replacing) {
        // The data uri has the form package:com.example.alpha, which manifest filters on the
        // package scheme need in order to match.
        Intent intent = new Intent(action, Uri.parse("package:" + packageName));
        // EXTRA_REPLACING marks events that are one half of an update.
        intent.putExtra(Intent.EXTRA_REPLACING, replacing);
        deliver(intent);
    }

    /**
     * Hands the broadcast to each receiver whose manifest filter takes it (Robolectric's own
     * delivery matches actions alone, never the data scheme).
     */
    static void deliver(Intent intent) {
        List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(intent, 0);
        // A missing filter fails at once instead of letting the test pass with nothing delivered.
        if (receivers.isEmpty()) {
            throw new AssertionError("no receiver in the manifest takes " + intent);
        }
        try {
            // A new receiver object for each match, as for a manifest delivery.
            for (ResolveInfo receiver : receivers) {
                ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app(), intent);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Null when nothing was posted under that id, which tests use to prove a notice was
        // withheld.
        return shadowOf(manager).getNotification(id);
    }

    static String title(int id) {
        // Throws if there is no notice or it lacks a title.
        return notification(id).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    static String text(int id) {
        return notification(id).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** Runs the next service that was started, which must be the expected one, as the system would. */
    static <T extends IntentService> void runStartedService(Class<T> expected) {
        // Takes the oldest pending start from the queue, so each call consumes exactly one.
        Intent started = shadowOf(app()).getNextStartedService();
        if (started == null || !expected.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + started);
        }
        // handleIntent runs onHandleIntent on the test thread, so the work is done when this
        // returns.
        Robolectric.buildIntentService(expected, started).create().handleIntent();
    }
}
