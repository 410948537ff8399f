package com.privevik.mvp.model.user;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ProfileModel from the provided l on every get call.
 */
public final class ProfileModel_Factory implements Factory<ProfileModel> {
    private final a_2<IRepositoryManager> provider;

    public ProfileModel_Factory(a_2<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static ProfileModel_Factory create(a_2<IRepositoryManager> provider) {
        return new ProfileModel_Factory(provider);
    }

    @Override
    public ProfileModel get() {
        return new ProfileModel(this.provider.get());
    }
}
