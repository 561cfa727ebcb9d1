// Stand-in for com.google.android.gms.common.GooglePlayServicesNotAvailableException (Google Play
// services, not served by the registries here); the stand-ins never throw it.
package com.google.android.gms.common;

/**
 * Unlike the library's class, it carries no errorCode.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
}
