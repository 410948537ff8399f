// Stand-in for Google Sign-In's GoogleSignInClient (not the real SDK). The sign-in intent opens
// nothing here; the caller's activity result is read by GoogleSignIn.getSignedInAccountFromIntent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        Task<Void> task = new Task<>();
        task.complete(null, null);
        return task;
    }
}
