/*
 * Launches whatever activity the manifest marks as launcher and checks that it posts the
 * first-help notice and finishes at once.
 */
package it.dramerex.wearappstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherPostsFirstHelpNoticeAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is taken from the package manager, so the test follows the manifest instead
        // of naming a class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 99 is the id the first-help notice is expected under; getNotification returns null if
        // nothing was posted there.
        Notification notification = shadowOf(manager).getNotification(99);
        assertEquals(app.getString(R.string.appfirsthelp_notif_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.appfirsthelp_notif_content),
                notification.extras.getString(Notification.EXTRA_TEXT));
        // isFinishing shows the activity called finish during setup.
        assertTrue(activity.isFinishing());
    }
}
