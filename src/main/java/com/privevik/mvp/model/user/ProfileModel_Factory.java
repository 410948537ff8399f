/*
 * Dagger factory for ProfileModel: get asks the wrapped provider for an IRepositoryManager and
 * builds a fresh ProfileModel with it on every call, and create just wraps the constructor.
 */
package com.privevik.mvp.model.user;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
    private final Provider<IRepositoryManager> provider;

    public ProfileModel_Factory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static ProfileModel_Factory create(Provider<IRepositoryManager> provider) {
        return new ProfileModel_Factory(provider);
    }

    @Override
    public ProfileModel get() {
        return new ProfileModel(this.provider.get());
    }
}
