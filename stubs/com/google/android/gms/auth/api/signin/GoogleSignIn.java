// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google sign-in, not served by
// the registries here): a local sign-in service. The client's sign-in intent carries the local
// account; the result intent gives it back (no result, or one without the account, is a failed
// sign-in).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "signin.id";
    static final String EXTRA_NAME = "signin.name";
    static final String EXTRA_EMAIL = "signin.email";

    /**
     * Both arguments are ignored, whereas the library builds its client from them.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return new Task<>(null, new ApiException("12501: sign-in cancelled"));
        }
        return new Task<>(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL)), null);
    }
}
