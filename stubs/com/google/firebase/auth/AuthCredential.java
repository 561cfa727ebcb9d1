// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication, not served by the
// registries here): the Google id token that the local sign-in gave.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
