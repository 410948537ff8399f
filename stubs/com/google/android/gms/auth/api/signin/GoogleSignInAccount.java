// Stand-in for Google Sign-In's GoogleSignInAccount (not the real SDK): the account id and id token
// that a test gave to GoogleSignIn.signInNextAs.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;

    GoogleSignInAccount(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
