package com.privevik.mvp.model.user;

import com.jess.arms.c.l;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new ProfileModel from the provided l on every get call.
 */
public final class ProfileModel_Factory implements Factory<ProfileModel> {
    private final Provider<l> provider;

    public ProfileModel_Factory(Provider<l> provider) {
        this.provider = provider;
    }

    public static ProfileModel_Factory create(Provider<l> provider) {
        return new ProfileModel_Factory(provider);
    }

    @Override
    public ProfileModel get() {
        return new ProfileModel(this.provider.get());
    }
}
