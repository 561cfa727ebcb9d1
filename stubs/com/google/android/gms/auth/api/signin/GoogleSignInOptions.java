// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google sign-in, not
// served by the registries here): the local sign-in stand-in always gives the account's id token
// and e-mail, so the options are only built.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /**
         * The server client id is ignored, as are all the builder's requests.
         */
        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
