/*
 * Presenter for a version screen: checkVersion asks the VersionModel for version data and, when
 * the response reports success, hands its data to the VersionView. On an error it sends the
 * message to e_2.b().a and shows it on the view. onDestroy drops the injected references after the
 * base cleanup.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.contract.VersionModel;
import app.contract.VersionView;

import com.jess.arms.integration.AppManager;
import com.jess.arms.d.a.d_2;
import com.jess.arms.d.a.e_2;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AboutPresenter extends BasePresenter<VersionModel, VersionView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;

    public AboutPresenter(VersionModel versionModel, VersionView versionView) {
        super(versionModel, versionView);
    }

    // LifeCycle
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    public void checkVersion() {
        a("versionUpdate", ((VersionModel) mModel).loadVersion(), versionRep -> {
            // An unsuccessful response is dropped, so the view only hears about thrown errors.
            if (versionRep.isSuccess()) {
                ((VersionView) mRootView).showVersion(versionRep.getData());
            }
        }, throwable -> {
            e_2.b().a(new d_2("ClientError", 10, throwable.getMessage()));
            ((VersionView) mRootView).showMessage(throwable.getMessage());
        });
    }

    @Override // BasePresenter
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
