package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.StoragePermissionView;
import app.contract.UserAccountModel;

import com.jess.arms.integration.AppManager;

import d.a.a_2;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds MainActPresenter and fills its injected fields from providers.
 */
public final class MainActPresenterFactory implements Factory<MainActPresenter> {
    private final a_2<UserAccountModel> modelProvider;

    private final a_2<StoragePermissionView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<AppManager> appManagerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<ExecutorService> executorProvider;

    public MainActPresenterFactory(a_2<UserAccountModel> modelProvider,
                                   a_2<StoragePermissionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
                                   a_2<AppManager> appManagerProvider, a_2<Application> applicationProvider,
                                   a_2<ExecutorService> executorProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public MainActPresenter get() {
        // Only the model and the view go through the constructor; the other four dependencies are
        // set as fields afterwards.
        MainActPresenter mainActPresenter = new MainActPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is read on every get, so every call builds a new presenter with fresh
        // lookups.
        MainActPresenterMembersInjector.injectErrorHandler(mainActPresenter, errorHandlerProvider.get());
        MainActPresenterMembersInjector.injectAppManager(mainActPresenter, appManagerProvider.get());
        MainActPresenterMembersInjector.injectApplication(mainActPresenter, applicationProvider.get());
        MainActPresenterMembersInjector.injectExecutor(mainActPresenter, executorProvider.get());
        return mainActPresenter;
    }

    /**
     * Static entry point that takes the same six providers the constructor does.
     */
    public static MainActPresenterFactory create(a_2<UserAccountModel> modelProvider,
                                                 a_2<StoragePermissionView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
                                                 a_2<AppManager> appManagerProvider, a_2<Application> applicationProvider,
                                                 a_2<ExecutorService> executorProvider) {
        return new MainActPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider,
                executorProvider);
    }
}
