/*
 * Stand-in for Google Play services (see README): the service that the host binds to hand on data
 * events and messages. No Play services app is here to bind it, so whoever plays the host calls the
 * two methods.
 */
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
