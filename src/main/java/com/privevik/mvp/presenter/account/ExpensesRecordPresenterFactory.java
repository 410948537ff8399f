/*
 * Creates a new ExpensesRecordPresenter on every get(), resolving all four providers at that
 * moment. Any caching is left to whoever wraps this factory, as DoubleCheck.provider does on the
 * user screen.
 */
package com.privevik.mvp.presenter.account;

import app.core.mvp.contract.account.ExpensesView;

import com.privevik.mvp.model.account.ExpensesRecordModel;
import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ExpensesRecordPresenter: the model, view, record list and adapter all go through the
 * constructor.
 */
public final class ExpensesRecordPresenterFactory implements Factory<ExpensesRecordPresenter> {
    /**
     * Providers are stored, not resolved, so nothing is built until get() is called.
     */
    private final Provider<ExpensesRecordModel> modelProvider;
    private final Provider<ExpensesView> viewProvider;
    private final Provider<List<ExpensesRecordResp.Record>> recordsProvider;
    private final Provider<ExpensesRecordAdapter> adapterProvider;

    public ExpensesRecordPresenterFactory(Provider<ExpensesRecordModel> modelProvider, Provider<ExpensesView> viewProvider, Provider<List<ExpensesRecordResp.Record>> recordsProvider, Provider<ExpensesRecordAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.recordsProvider = recordsProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static form of the constructor, in the shape generated components call.
     */
    public static ExpensesRecordPresenterFactory create(Provider<ExpensesRecordModel> modelProvider, Provider<ExpensesView> viewProvider, Provider<List<ExpensesRecordResp.Record>> recordsProvider, Provider<ExpensesRecordAdapter> adapterProvider) {
        return new ExpensesRecordPresenterFactory(modelProvider, viewProvider, recordsProvider, adapterProvider);
    }

    @Override
    public ExpensesRecordPresenter get() {
        // Arguments follow the presenter constructor's order: model, view, records, adapter. The
        // ExpensesRecordModel goes where the constructor takes the contract type.
        return new ExpensesRecordPresenter(modelProvider.get(), viewProvider.get(), recordsProvider.get(), adapterProvider.get());
    }
}
