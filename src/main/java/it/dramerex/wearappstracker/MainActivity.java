package it.dramerex.wearappstracker;

import android.app.Activity;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

public class MainActivity extends Activity {

    /**
     * Id of the first-help notification, distinct from the receiver's ids 55 to 57, so posting it
     * again replaces only this one.
     */
    public static final int APPFIRSTHELP_NOTIFICATION_ID = 99;

    /**
     * Unica activity dell'applicazione che punta al launcher, mostra notifica di alert con le prime istruzioni
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Vibrates for 55 ms with no delay, and setLocalOnly(true) keeps this notice on this
        // device instead of bridging it.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.appfirsthelp_notif_title))
                .setContentText(getString(R.string.appfirsthelp_notif_content))
                .setSmallIcon(R.drawable.ic_launcher)
                .setVibrate(new long[] {0, 55})
                .extend(new NotificationCompat.WearableExtender()
                        .setHintHideIcon(false)
                        .setBackground(BitmapFactory.decodeResource(this.getResources(),
                                R.drawable.bubbles_v2)))
                .setLocalOnly(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // Get an instance of the NotificationManager service
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Build the notification and issues it with notification manager.
        notificationManager.notify(APPFIRSTHELP_NOTIFICATION_ID, notification.build());

        // Nothing is shown on screen: the activity only posts the notification and closes.
        this.finish();
    }
}
