// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served by the
// registries here): the result of a sign-in; the code uses it only as a type.
package com.google.firebase.auth;

public class AuthResult {
}
