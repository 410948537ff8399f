/*
 * Tracks Facebook access token changes for the account binding screen. The change callback has an
 * empty body, so a token change triggers no action here.
 */
package com.privevik.mvp.ui.activity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class AccountBandingTokenTracker extends AccessTokenTracker {
    final AccountBandingActivity activity;

    AccountBandingTokenTracker(AccountBandingActivity accountBandingActivity) {
        this.activity = accountBandingActivity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
    }
}
