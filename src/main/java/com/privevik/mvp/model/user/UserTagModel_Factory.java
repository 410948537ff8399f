package com.privevik.mvp.model.user;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new UserTagModel from the provided l on every get call.
 */
public final class UserTagModel_Factory implements Factory<UserTagModel> {
    private final a_2<IRepositoryManager> provider;

    public UserTagModel_Factory(a_2<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static UserTagModel_Factory create(a_2<IRepositoryManager> provider) {
        return new UserTagModel_Factory(provider);
    }

    @Override
    public UserTagModel get() {
        return new UserTagModel(this.provider.get());
    }
}
