// Stand-in for Google Sign-In's GoogleSignIn (not the real SDK). No Google account can be chosen
// here, so the result of a sign-in intent is a failure with status 12501 (sign-in cancelled), as
// when the user backs out, unless a test has called signInNextAs: then that one sign-in answers
// with the test's account id and id token.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    private static GoogleSignInAccount nextAccount;

    /** Test hook: the next sign-in answers with this Google account id and id token. */
    public static void signInNextAs(String id, String idToken) {
        nextAccount = new GoogleSignInAccount(id, idToken);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        Task<GoogleSignInAccount> task = new Task<>();
        task.complete(account, account == null ? new ApiException(12501) : null);
        return task;
    }
}
