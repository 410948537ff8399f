/*
 * When an earlier Google task completes, it starts the Google sign-in screen from the activity's
 * client, whatever the result of that task was.
 */
package com.privevik.mvp.ui.activity;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class AccountBandingGoogleSignInListener implements OnCompleteListener<Void> {
    final AccountBandingActivity activity;

    AccountBandingGoogleSignInListener(AccountBandingActivity accountBandingActivity) {
        this.activity = accountBandingActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Intent intent = this.activity.googleSignInClient.getSignInIntent();
        // Request code 9001 marks the sign-in result when it comes back to the activity.
        this.activity.startActivityForResult(intent, 9001);
    }
}
