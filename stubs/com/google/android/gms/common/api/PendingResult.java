/*
 * Stand-in for Google Play services (see README): a call's result. Calls on this one device's store
 * finish before they return, so await hands the result back at once.
 */
package com.google.android.gms.common.api;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }
}
