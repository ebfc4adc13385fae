/*
 * Stand-in for Google Play services (see README): the outcome of a connection. On this one device
 * a connection always succeeds, so it carries nothing more.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
