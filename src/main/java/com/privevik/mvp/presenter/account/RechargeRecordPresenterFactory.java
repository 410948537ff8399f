/*
 * Builds a RechargeRecordPresenter for Dagger from four providers, holding them and reading each
 * one only when get is called. Each get creates a new presenter; whether the model, view, list and
 * adapter are shared between presenters depends on what the providers return. create is a static
 * shortcut for the constructor.
 */
package com.privevik.mvp.presenter.account;

import app.core.mvp.contract.account.RechargeView;

import com.privevik.mvp.model.account.RechargeRecordModel;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RechargeRecordPresenter: the model, view, record list and adapter all go through the
 * constructor.
 */
public final class RechargeRecordPresenterFactory implements Factory<RechargeRecordPresenter> {
    private final Provider<RechargeRecordModel> modelProvider;
    private final Provider<RechargeView> viewProvider;
    private final Provider<List<RechargeRecordResp.Record>> recordsProvider;
    private final Provider<RechargeRecordAdapter> adapterProvider;

    public RechargeRecordPresenterFactory(Provider<RechargeRecordModel> modelProvider, Provider<RechargeView> viewProvider, Provider<List<RechargeRecordResp.Record>> recordsProvider, Provider<RechargeRecordAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.recordsProvider = recordsProvider;
        this.adapterProvider = adapterProvider;
    }

    public static RechargeRecordPresenterFactory create(Provider<RechargeRecordModel> modelProvider, Provider<RechargeView> viewProvider, Provider<List<RechargeRecordResp.Record>> recordsProvider, Provider<RechargeRecordAdapter> adapterProvider) {
        return new RechargeRecordPresenterFactory(modelProvider, viewProvider, recordsProvider, adapterProvider);
    }

    @Override
    public RechargeRecordPresenter get() {
        // The providers are read in constructor order: model, view, records, adapter. The
        // RechargeRecordModel goes into the parameter typed as the contract.
        return new RechargeRecordPresenter(modelProvider.get(), viewProvider.get(), recordsProvider.get(), adapterProvider.get());
    }
}
