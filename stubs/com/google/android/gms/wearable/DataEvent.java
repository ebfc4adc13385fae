/*
 * Stand-in for Google Play services (see README): a change to a data item, as the host hands it on.
 */
package com.google.android.gms.wearable;

public interface DataEvent {
    int TYPE_CHANGED = 1;

    int getType();

    DataItem getDataItem();
}
