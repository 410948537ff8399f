/*
 * Dagger factory for MainActPresenter. Each get() builds a new presenter from the model and view
 * providers, then fills its error handler, app manager, application and executor through the
 * static methods of MainActPresenterMembersInjector. Each provider is asked once per get(), so new
 * or shared instances follow whatever scoping the providers have. create is a static entry point
 * that takes the same six providers in the same order as the constructor.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import app.contract.StoragePermissionView;
import app.contract.UserAccountModel;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActPresenterFactory implements Factory<MainActPresenter> {
    private final Provider<UserAccountModel> modelProvider;

    private final Provider<StoragePermissionView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ExecutorService> executorProvider;

    public MainActPresenterFactory(Provider<UserAccountModel> modelProvider,
                                   Provider<StoragePermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                   Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
                                   Provider<ExecutorService> executorProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public MainActPresenter get() {
        // The constructor takes only the model and view. The other four dependencies are set as
        // fields right after it, so they are not available inside the constructor.
        MainActPresenter mainActPresenter = new MainActPresenter(modelProvider.get(), viewProvider.get());
        MainActPresenterMembersInjector.injectErrorHandler(mainActPresenter, errorHandlerProvider.get());
        MainActPresenterMembersInjector.injectAppManager(mainActPresenter, appManagerProvider.get());
        MainActPresenterMembersInjector.injectApplication(mainActPresenter, applicationProvider.get());
        MainActPresenterMembersInjector.injectExecutor(mainActPresenter, executorProvider.get());
        return mainActPresenter;
    }

    /**
     * Takes the providers in the same order as the constructor, so a Dagger component can build
     * the factory without calling new itself.
     */
    public static MainActPresenterFactory create(Provider<UserAccountModel> modelProvider,
                                                 Provider<StoragePermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
                                                 Provider<ExecutorService> executorProvider) {
        return new MainActPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                appManagerProvider, applicationProvider,
                executorProvider);
    }
}
