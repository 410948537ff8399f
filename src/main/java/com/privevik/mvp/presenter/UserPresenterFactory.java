/*
 * Builds a UserPresenter on each get() call from a UserListModel and a PermissionView. It then
 * assigns the error handler, app manager, application, user list and adapter through
 * UserPresenterInjector's static setters. The list and adapter come from their own providers, so
 * whether the presenter shares them with the view depends on how those providers are bound.
 * create() is a static wrapper around the constructor.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.PermissionView;
import app.contract.UserListModel;

import com.privevik.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    private final Provider<UserListModel> modelProvider;
    private final Provider<PermissionView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<List<User>> usersProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;

    /**
     * The seven providers are stored here, and none is read until get() is called.
     */
    public UserPresenterFactory(Provider<UserListModel> modelProvider, Provider<PermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.usersProvider = usersProvider;
        this.adapterProvider = adapterProvider;
    }

    public static UserPresenterFactory create(Provider<UserListModel> modelProvider, Provider<PermissionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider, Provider<List<User>> usersProvider, Provider<RecyclerView.Adapter> adapterProvider) {
        return new UserPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider, usersProvider, adapterProvider);
    }

    @Override
    public UserPresenter get() {
        UserPresenter userPresenter = new UserPresenter(this.modelProvider.get(), this.viewProvider.get());
        UserPresenterInjector.injectErrorHandler(userPresenter, this.errorHandlerProvider.get());
        UserPresenterInjector.injectAppManager(userPresenter, this.appManagerProvider.get());
        UserPresenterInjector.injectApplication(userPresenter, this.applicationProvider.get());
        // users and adapter must be set before any fetch, because UserListSubscriber clears,
        // appends to and notifies them directly through the presenter.
        UserPresenterInjector.injectUsers(userPresenter, this.usersProvider.get());
        UserPresenterInjector.injectAdapter(userPresenter, this.adapterProvider.get());
        return userPresenter;
    }
}
