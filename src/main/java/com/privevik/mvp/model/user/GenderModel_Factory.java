package com.privevik.mvp.model.user;

import com.jess.arms.c.l;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new GenderModel from the provided l on every get call.
 */
public final class GenderModel_Factory implements Factory<GenderModel> {
    private final Provider<l> provider;

    public GenderModel_Factory(Provider<l> provider) {
        this.provider = provider;
    }

    public static GenderModel_Factory create(Provider<l> provider) {
        return new GenderModel_Factory(provider);
    }

    @Override
    public GenderModel get() {
        return new GenderModel(this.provider.get());
    }
}
