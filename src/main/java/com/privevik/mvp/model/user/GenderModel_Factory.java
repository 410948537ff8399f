/*
 * Dagger factory that builds a new GenderModel on each get call, passing it the IRepositoryManager
 * from the wrapped provider; create is a static shortcut for the constructor.
 */
package com.privevik.mvp.model.user;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GenderModel_Factory implements Factory<GenderModel> {
    private final Provider<IRepositoryManager> provider;

    public GenderModel_Factory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static GenderModel_Factory create(Provider<IRepositoryManager> provider) {
        return new GenderModel_Factory(provider);
    }

    @Override
    public GenderModel get() {
        return new GenderModel(this.provider.get());
    }
}
