/*
 * Passes the chargeStatus flag to the LogoutModel's logout request. On failure it shows the
 * throwable's message on the EmptyView and hands a d_2 built from that message to
 * com.jess.arms.d.a.e_2.b().a. onDestroy runs the base cleanup first and then clears the three
 * fields that SettingPresenterInjector fills.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.EmptyView;
import app.contract.LogoutModel;

import com.privevik.mvp.model.entity.responses.BaseResponse;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingPresenter extends BasePresenter<LogoutModel, EmptyView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public SettingPresenter(LogoutModel model, EmptyView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    public void setAutoCharge(boolean chargeStatus) {
        a("setAutoCharge",
                ((LogoutModel) mModel).logout(chargeStatus),
                (BaseResponse response) -> {
                    if(response.isSuccess()) {

                    }
                },
                throwable -> {
                    ((EmptyView) mRootView).showMessage(throwable.getMessage());
                    // The d_2 is built with the tag "ClientError", the code 11 and the throwable's
                    // message; SplashPresenter's login failure builds the same shape with code 12.
                    com.jess.arms.d.a.e_2.b().a(new com.jess.arms.d.a.d_2("ClientError", 11, throwable.getMessage()));
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
