/*
 * Lets the user link a Facebook or Google account: each row click starts that provider's sign-in,
 * and the results come back through onActivityResult. Facebook results go to callbackManager,
 * which initData registers with AccountBandingFacebookCallback; requestFacebookProfile fetches the
 * name and picture for a given access token. Google results are read from the returned intent and
 * passed to the presenter as the prefixed account id and the ID token. initData must run before
 * any click or result, since it creates both callbackManager and googleSignInClient.
 */
package com.privevik.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.contract.ActivityView;
import app.di.component.DaggerAccountBandingActivityComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.privevik.mvp.presenter.AccountBandingPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;

/**
 * Account binding screen: signs in with Facebook or Google and binds the provider to the account.
 */
public class AccountBandingActivity extends BaseActivity<AccountBandingPresenter> implements ActivityView {

    @BindView(R.id.llFB)
    LinearLayout llFB;
    @BindView(R.id.llGP)
    LinearLayout llGP;
    @BindView(R.id.tvFBName)
    TextView tvFBName;

    /**
     * Created in initData; onActivityResult forwards every result to it, whatever the request
     * code.
     */
    CallbackManager callbackManager;
    GoogleSignInClient googleSignInClient;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountBandingActivity.class);
        intent.putExtra("isInitToolbar", true);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountBandingActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_banding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_account_banding_title);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new AccountBandingFacebookCallback(this));
        // requestIdToken with the web client id makes the signed-in Google account carry an ID
        // token, which onActivityResult passes to the presenter.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Asks the Graph API for the name and picture; AccountBandingGraphCallback shows and saves them.
     */
    void requestFacebookProfile(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new AccountBandingGraphCallback(this));
        Bundle parameters = new Bundle();
        // Asks the Graph API's me request for only these three fields.
        parameters.putString("fields", "id,name,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @OnClick({R.id.llFB, R.id.llGP})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFB:
                // Asks only for the public_profile read permission; the outcome reaches
                // callbackManager through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
                break;
            case R.id.llGP:
                // Signs out of any earlier Google account first, so the account chooser shows again.
                googleSignInClient.signOut().addOnCompleteListener(this, new AccountBandingGoogleSignInListener(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Only request code 9001 is handled as a Google sign-in result. If getResult throws
        // ApiException, the status code is logged and nothing is shown to the user.
        if (requestCode == 9001) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // The server tells Google accounts by this prefix, as Facebook ones by "fb-".
                mPresenter.loginWithGooglePlay("gg_" + account.getId(), account.getIdToken());
            } catch (ApiException e) {
                f.a.b_2.a("Google sign in failed:" + e.getStatusCode(), new Object[0]);
            }
        }
    }
}
