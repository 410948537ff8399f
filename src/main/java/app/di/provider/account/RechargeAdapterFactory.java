/*
 * Builds a RechargeRecordAdapter from a RechargeRecordResp.Record list and a RechargeView. On each
 * get() it pulls both from their providers and passes them to RechargeModule.provideAdapter, which
 * gives the adapter the view's activity. A null result is refused.
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;

import app.core.mvp.contract.account.RechargeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class RechargeAdapterFactory implements Factory<RechargeRecordAdapter> {
    /**
     * RechargeModule.provideRechargeList returns a new list per call, so the adapter shares its
     * list with other injected code only if this provider caches one.
     */
    private final Provider<List<RechargeRecordResp.Record>> recordsProvider;
    private final Provider<RechargeView> viewProvider;

    public RechargeAdapterFactory(Provider<List<RechargeRecordResp.Record>> recordsProvider, Provider<RechargeView> viewProvider) {
        this.recordsProvider = recordsProvider;
        this.viewProvider = viewProvider;
    }

    public static RechargeAdapterFactory create(Provider<List<RechargeRecordResp.Record>> recordsProvider, Provider<RechargeView> viewProvider) {
        return new RechargeAdapterFactory(recordsProvider, viewProvider);
    }

    public static RechargeRecordAdapter provideAdapterChecked(List<RechargeRecordResp.Record> records, RechargeView view) {
        RechargeRecordAdapter adapter = RechargeModule.provideAdapter(records, view);
        // A null adapter throws NullPointerException here.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public RechargeRecordAdapter get() {
        return provideAdapterChecked(recordsProvider.get(), viewProvider.get());
    }
}
