// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google sign-in, not
// served by the registries here): its sign-in intent carries the local account (Java system
// properties signin.id, signin.name and signin.email, with defaults) as extras. Whoever hosts the
// screen delivers that intent back as the result of request 9001, and
// GoogleSignIn.getSignedInAccountFromIntent reads the account from it.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    /**
     * No account picker is shown, whereas the library's intent opens Google's sign-in screen.
     */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_ID, System.getProperty("signin.id", "1000000001"))
                .putExtra(GoogleSignIn.EXTRA_NAME, System.getProperty("signin.name", "Local Player"))
                .putExtra(GoogleSignIn.EXTRA_EMAIL, System.getProperty("signin.email", "player@example.com"));
    }
}
