// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services, not served by
// the registries here): the status constant that the code compares.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
