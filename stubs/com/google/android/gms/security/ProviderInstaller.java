// Stand-in for com.google.android.gms.security.ProviderInstaller (Google Play services, not served
// by the registries here): the platform's own security provider is used as it is, so there is
// nothing to install.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ProviderInstaller {
    /**
     * The body is empty, so it never throws, whereas the library's method can throw both
     * exceptions.
     */
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
