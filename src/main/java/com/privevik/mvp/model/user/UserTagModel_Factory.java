/*
 * Dagger factory for UserTagModel that keeps one IRepositoryManager provider and, on each get,
 * builds a new UserTagModel from the provider's current value; create calls the constructor.
 */
package com.privevik.mvp.model.user;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserTagModel_Factory implements Factory<UserTagModel> {
    private final Provider<IRepositoryManager> provider;

    public UserTagModel_Factory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static UserTagModel_Factory create(Provider<IRepositoryManager> provider) {
        return new UserTagModel_Factory(provider);
    }

    @Override
    public UserTagModel get() {
        return new UserTagModel(this.provider.get());
    }
}
