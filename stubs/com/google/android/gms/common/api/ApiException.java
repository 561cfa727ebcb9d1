// Stand-in for com.google.android.gms.common.api.ApiException (Google Play services, not served by
// the registries here): the failure of a stand-in's task.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /**
     * Takes a message rather than a Status, and has no getStatusCode.
     */
    public ApiException(String message) {
        super(message);
    }
}
