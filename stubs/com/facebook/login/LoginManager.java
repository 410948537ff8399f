// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (not the real SDK). No account can
// be chosen here, so a log-in is cancelled, as when the user backs out, unless a test has called
// signInNextAs: then that one log-in succeeds with the test's user id and token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static AccessToken nextAccount;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the next log-in answers with this Facebook user id and token. */
    public static void signInNextAs(String userId, String token) {
        nextAccount = new AccessToken(token, userId);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken account = nextAccount;
        nextAccount = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(new LoginResult(account));
            }
        });
    }
}
