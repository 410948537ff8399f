/*
 * Binds a Facebook or Google Play account. Each login method gathers the device id, the stored
 * sp_uuid, the app version, device info and the stored sp_device_info string, then sends them with
 * the account credentials through the LoginRequestModel. On success it updates DownloadPaths from
 * the response, stores the credentials in AccountManager, calls e_2.g() for a new account, shows a
 * toast and closes the screen through finishBinding. Errors go to e_2.b().a and to the view as a
 * message. onCreate fills the deviceId and uuid fields, but the login methods read both values
 * again into locals.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.ActivityView;
import app.contract.LoginRequestModel;

import com.privevik.app.cache.AccountManager;
import com.privevik.app.cache.DownloadPaths;
import com.privevik.app.utils.AppUtils;
import com.privevik.app.utils.ToastUtils;
import com.privevik.mobile.R;
import com.jess.arms.integration.AppManager;
import com.jess.arms.e.e_2;
import com.jess.arms.e.m;
import com.jess.arms.mvp.BasePresenter;

import f.a.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AccountBandingPresenter extends BasePresenter<LoginRequestModel, ActivityView> {

    /**
     * Filled in onCreate from the stored sp_uuid value; the login methods use their own local
     * copy.
     */
    public String uuid;
    public String deviceId;
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;

    public AccountBandingPresenter(LoginRequestModel loginRequestModel, ActivityView view) {
        super(loginRequestModel, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        deviceId = e_2.c(application);
        uuid = m.a(com.jess.arms.base.BaseApplication.getInstance()).a("sp_uuid");
    }

    public void loginWithFacebook(String accountId, String accessToken) {
        String deviceId = e_2.c(application);
        String uuid = m.a(com.jess.arms.base.BaseApplication.getInstance()).a("sp_uuid");
        String versionName = String.valueOf(AppUtils.getVersionName(mRootView.getActivity()));
        String deviceInfo = AppUtils.getDeviceInfo();
        String userAgent = com.jess.arms.utils.DataHelper.getStringSF(mRootView.getActivity(), "sp_device_info");
        a("login",
                ((LoginRequestModel) mModel).requestLogin(deviceId, accountId, accessToken,
                        versionName, deviceInfo, uuid, userAgent),
                resp -> {
                    if (resp.isSuccess()) {
                        DownloadPaths.getInstance(mRootView.getActivity()).updateFromLogin(resp);
                        AccountManager.getInstance(mRootView.getActivity()).saveFacebookLogin(accountId, accessToken);
                        // The isNewAccount flag on the response data decides whether e_2.g() runs,
                        // so existing accounts skip it.
                        if (resp.getData().isNewAccount) {
                            e_2.g();
                        }
                        b_2.a("MBCOMICS:FB LoginSuccess!", new Object[0]);
                        ToastUtils.showToastResId(mRootView.getActivity(), R.string.STRID_Bind_FB_success);
                        // Called last because it closes the view, and the steps above still need
                        // mRootView.getActivity().
                        finishBinding();
                    }
                }, throwable -> {
                    com.jess.arms.d.a.e_2.b().a(new com.jess.arms.d.a.d_2("ClientError", 12, throwable.getMessage()));
                    mRootView.showMessage(throwable.getMessage());
                });
    }

    public void loginWithGooglePlay(String googleId, String googleToken) {
        String deviceId = e_2.c(application);
        String versionName = String.valueOf(AppUtils.getVersionName(mRootView.getActivity()));
        String deviceInfo = AppUtils.getDeviceInfo();
        String uuid = m.a(com.jess.arms.base.BaseApplication.getInstance()).a("sp_uuid");
        String userAgent = com.jess.arms.utils.DataHelper.getStringSF(mRootView.getActivity(), "sp_device_info");

        // Google Play goes through the same requestLogin call as Facebook; only the saved
        // credentials, log text and toast differ.
        a("login",
                ((LoginRequestModel) mModel).requestLogin(deviceId, googleId, googleToken,
                        versionName, deviceInfo, uuid, userAgent),
                resp -> {
                    if (resp.isSuccess()) {
                        DownloadPaths.getInstance(mRootView.getActivity()).updateFromLogin(resp);
                        AccountManager.getInstance(mRootView.getActivity()).saveGoogleLogin(googleId, googleToken);
                        if (resp.getData().isNewAccount) {
                            e_2.g();
                        }
                        b_2.a("MBCOMICS:GP LoginSuccess!", new Object[0]);
                        ToastUtils.showToastResId(mRootView.getActivity(), R.string.STRID_Bind_GP_success);
                        finishBinding();
                    }
                }, throwable -> {
                    com.jess.arms.d.a.e_2.b().a(new com.jess.arms.d.a.d_2("ClientError", 12, throwable.getMessage()));
                    mRootView.showMessage(throwable.getMessage());
                });
    }

    public void finishBinding() {
        // clearLastReader runs after killMyself and still reaches AccountManager through
        // mRootView.getActivity().
        mRootView.killMyself();
        AccountManager.getInstance(mRootView.getActivity()).clearLastReader();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
