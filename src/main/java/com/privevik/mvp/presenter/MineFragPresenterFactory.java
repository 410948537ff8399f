package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.SettingsView;
import app.contract.UserInfoModel;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds MineFragPresenter and fills its injected fields from providers.
 */
public final class MineFragPresenterFactory implements Factory<MineFragPresenter> {
    private final a_2<UserInfoModel> modelProvider;
    private final a_2<SettingsView> viewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<AppManager> appManagerProvider;
    private final a_2<Application> applicationProvider;

    public MineFragPresenterFactory(a_2<UserInfoModel> modelProvider,
                                   a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
                                   a_2<AppManager> appManagerProvider, a_2<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineFragPresenter get() {
        // Only the model and the view go through the constructor; the error handler, app manager
        // and application are set as fields afterwards.
        MineFragPresenter mineFragPresenter = new MineFragPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is read on every get, so each call builds a separate presenter.
        MineFragPresenterMembersInjector.injectErrorHandler(mineFragPresenter, errorHandlerProvider.get());
        MineFragPresenterMembersInjector.injectAppManager(mineFragPresenter, appManagerProvider.get());
        MineFragPresenterMembersInjector.injectApplication(mineFragPresenter, applicationProvider.get());
        return mineFragPresenter;
    }

    /**
     * Static entry point that takes the same five providers the constructor does.
     */
    public static MineFragPresenterFactory create(a_2<UserInfoModel> modelProvider,
                                                 a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
                                                 a_2<AppManager> appManagerProvider, a_2<Application> applicationProvider) {
        return new MineFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }
}
