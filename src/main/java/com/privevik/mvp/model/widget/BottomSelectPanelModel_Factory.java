package com.privevik.mvp.model.widget;

import com.jess.arms.integration.IRepositoryManager;

import d.a.a_2;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new BottomSelectPanelModel from the provided l on every get call;
 * nothing is cached.
 */
public final class BottomSelectPanelModel_Factory implements Factory<BottomSelectPanelModel> {
    private final a_2<IRepositoryManager> provider;

    public BottomSelectPanelModel_Factory(a_2<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static BottomSelectPanelModel_Factory create(a_2<IRepositoryManager> provider) {
        return new BottomSelectPanelModel_Factory(provider);
    }

    @Override
    public BottomSelectPanelModel get() {
        return new BottomSelectPanelModel(this.provider.get());
    }
}
