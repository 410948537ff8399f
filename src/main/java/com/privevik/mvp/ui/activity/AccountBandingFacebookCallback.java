/*
 * Handles the result of a Facebook login on the account binding screen. On success it passes a
 * prefixed account id and the token to the presenter and then asks the activity to fetch the
 * Facebook profile. An error is logged and shown as a toast, and a cancel is only logged.
 */
package com.privevik.mvp.ui.activity;

import com.privevik.app.utils.ToastUtils;
import com.privevik.mvp.presenter.AccountBandingPresenter;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import f.a.b_2;

class AccountBandingFacebookCallback implements FacebookCallback<LoginResult> {
    final AccountBandingActivity activity;

    AccountBandingFacebookCallback(AccountBandingActivity accountBandingActivity) {
        this.activity = accountBandingActivity;
    }

    @Override
    public void onError(FacebookException facebookException) {
        b_2.a("exception:" + facebookException, new Object[0]);
        // The toast shows the exception's toString text.
        ToastUtils.showToast(this.activity.getActivity(), facebookException.toString());
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken token = loginResult.getAccessToken();
        // The account id is the Facebook user id with "fb-and_" in front, so user id 123 is sent
        // as "fb-and_123" together with the raw token string.
        String accountId = token.getUserId();
        ((AccountBandingPresenter) this.activity.mPresenter).loginWithFacebook("fb-and_" + accountId, token.getToken());
        this.activity.requestFacebookProfile(loginResult.getAccessToken());
    }

    @Override
    public void onCancel() {
        b_2.a("Facebook login Canceled:", new Object[0]);
    }
}
