/*
 * Stand-in for Google Play services (see README): copies a buffer's entries into a list that stays
 * valid after the buffer is gone.
 */
package com.google.android.gms.common.data;

import java.util.ArrayList;

public class FreezableUtils {

    public static <T> ArrayList<T> freezeIterable(Iterable<T> iterable) {
        ArrayList<T> frozen = new ArrayList<>();
        for (T entry : iterable) {
            frozen.add(entry);
        }
        return frozen;
    }
}
