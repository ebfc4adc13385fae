/*
 * Stand-in for Google Play services (see README): the entry to the Wearable data layer of this one
 * device.
 */
package com.google.android.gms.wearable;

public class Wearable {

    public static final Object API = new Object();

    public static final DataApi DataApi = new DataApi();
}
