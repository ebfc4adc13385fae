/*
 * Stand-in for Google Play services (see README): a stored data item, its uri wear://<node><path>
 * and its data, the bytes of a DataMap.
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    byte[] getData();
}
