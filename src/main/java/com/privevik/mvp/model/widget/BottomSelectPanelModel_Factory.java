/*
 * Dagger factory for BottomSelectPanelModel: it stores the IRepositoryManager provider given to
 * the constructor or to create, and each get call builds a separate BottomSelectPanelModel from
 * that provider's value.
 */
package com.privevik.mvp.model.widget;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BottomSelectPanelModel_Factory implements Factory<BottomSelectPanelModel> {
    private final Provider<IRepositoryManager> provider;

    public BottomSelectPanelModel_Factory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static BottomSelectPanelModel_Factory create(Provider<IRepositoryManager> provider) {
        return new BottomSelectPanelModel_Factory(provider);
    }

    @Override
    public BottomSelectPanelModel get() {
        return new BottomSelectPanelModel(this.provider.get());
    }
}
