// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in, not
// served by the registries here): the local account that the sign-in stand-in gives. Its id token
// is the account's claims (sub, name, email) as plain, unsigned JSON, which the FirebaseAuth
// stand-in reads.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the library's class, it offers no id, name or e-mail getters.
 */
public class GoogleSignInAccount {

    private final String idToken;

    GoogleSignInAccount(String id, String displayName, String email) {
        try {
            idToken = new JSONObject().put("sub", id).put("name", displayName).put("email", email).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getIdToken() {
        return idToken;
    }
}
