/*
 * Dagger factory for MineFragPresenter. Each get() builds a new presenter from the model and view
 * providers, then sets its error handler, app manager and application through
 * MineFragPresenterMembersInjector's static methods. The static create method takes the same five
 * providers in the constructor's order.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.SettingsView;
import app.contract.UserInfoModel;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragPresenterFactory implements Factory<MineFragPresenter> {
    private final Provider<UserInfoModel> modelProvider;
    private final Provider<SettingsView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public MineFragPresenterFactory(Provider<UserInfoModel> modelProvider,
                                   Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                   Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MineFragPresenter get() {
        // The three injected fields are set only after the constructor returns, so the constructor
        // cannot use them.
        MineFragPresenter mineFragPresenter = new MineFragPresenter(modelProvider.get(), viewProvider.get());
        MineFragPresenterMembersInjector.injectErrorHandler(mineFragPresenter, errorHandlerProvider.get());
        MineFragPresenterMembersInjector.injectAppManager(mineFragPresenter, appManagerProvider.get());
        MineFragPresenterMembersInjector.injectApplication(mineFragPresenter, applicationProvider.get());
        return mineFragPresenter;
    }

    /**
     * Takes the providers in the same order as the constructor and simply passes them on.
     */
    public static MineFragPresenterFactory create(Provider<UserInfoModel> modelProvider,
                                                 Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider) {
        return new MineFragPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider);
    }
}
