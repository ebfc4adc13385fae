/*
 * Stand-in for Google Play services (see README): a message from a node, as the host hands it on.
 */
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();
}
