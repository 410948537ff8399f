/*
 * Builds an ExpensesRecordAdapter from a list of ExpensesRecordResp.Record entries and an
 * ExpensesView. On each get() it fetches both from their providers and passes them to
 * ExpensesAdapterModule.provideAdapter, which hands the adapter the view's activity. A null result
 * is rejected.
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;

import app.core.mvp.contract.account.ExpensesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class ExpensesAdapterFactory implements Factory<ExpensesRecordAdapter> {
    private final Provider<List<ExpensesRecordResp.Record>> recordsProvider;
    private final Provider<ExpensesView> viewProvider;

    public ExpensesAdapterFactory(Provider<List<ExpensesRecordResp.Record>> recordsProvider, Provider<ExpensesView> viewProvider) {
        this.recordsProvider = recordsProvider;
        this.viewProvider = viewProvider;
    }

    public static ExpensesAdapterFactory create(Provider<List<ExpensesRecordResp.Record>> recordsProvider, Provider<ExpensesView> viewProvider) {
        return new ExpensesAdapterFactory(recordsProvider, viewProvider);
    }

    public static ExpensesRecordAdapter provideAdapterChecked(List<ExpensesRecordResp.Record> list, ExpensesView view) {
        ExpensesRecordAdapter adapter = ExpensesAdapterModule.provideAdapter(list, view);
        // A null adapter throws NullPointerException with this message.
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }

    @Override
    public ExpensesRecordAdapter get() {
        // Java evaluates arguments left to right, so the records provider is queried before the
        // view provider; each call builds a new adapter.
        return provideAdapterChecked(recordsProvider.get(), viewProvider.get());
    }
}
