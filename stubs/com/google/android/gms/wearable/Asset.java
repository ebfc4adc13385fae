/*
 * Stand-in for Google Play services (see README): a blob carried in a DataMap.
 */
package com.google.android.gms.wearable;

public class Asset {

    final byte[] data;

    private Asset(byte[] data) {
        this.data = data;
    }

    public static Asset createFromBytes(byte[] data) {
        return new Asset(data.clone());
    }
}
