/*
 * Assigns UserPresenter's five injected fields: application, adapter, app manager, user list and
 * error handler. injectMembers takes one value from each provider and routes it through a static
 * setter. UserPresenterFactory calls the same setters after construction. Either path gives the
 * presenter the list and adapter that UserListSubscriber later fills and notifies.
 */
package com.privevik.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.privevik.mvp.model.entity.User;
import com.jess.arms.integration.AppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterInjector implements MembersInjector<UserPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<List<User>> usersProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * The parameter order is application, adapter, app manager, users, error handler, which
     * differs from the factory's, so wiring this by hand must match arguments by type.
     */
    public UserPresenterInjector(Provider<Application> applicationProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<AppManager> appManagerProvider, Provider<List<User>> usersProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.adapterProvider = adapterProvider;
        this.appManagerProvider = appManagerProvider;
        this.usersProvider = usersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(UserPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectUsers(instance, usersProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectApplication(UserPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAppManager(UserPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Stores the given list object itself, so the clears and appends made by UserListSubscriber
     * are visible to anyone holding the same list.
     */
    public static void injectUsers(UserPresenter instance, List<User> users) {
        instance.users = users;
    }

    public static void injectErrorHandler(UserPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
