// Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException (Google Play
// services, not served by the registries here); the stand-ins never throw it.
package com.google.android.gms.common;

/**
 * Extends Exception directly and holds no repair intent, unlike the library's class.
 */
public class GooglePlayServicesRepairableException extends Exception {

    private final int connectionStatusCode;

    public GooglePlayServicesRepairableException(int connectionStatusCode) {
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
