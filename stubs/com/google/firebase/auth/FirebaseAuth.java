// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by the
// registries here): a local sign-in service. Signing in with a Google credential makes the user
// of the token's claims (sub as the uid, name, email) the current user, kept in memory for the
// rest of the run.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private static FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // Any JSON with sub signs in, with nothing checked, and a bad token fails with
            // JSONException rather than a FirebaseAuthException.
            JSONObject claims = new JSONObject(credential.idToken);
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name", null),
                    claims.optString("email", null));
            return new Task<>(new AuthResult(), null);
        } catch (JSONException e) {
            return new Task<>(null, e);
        }
    }
}
