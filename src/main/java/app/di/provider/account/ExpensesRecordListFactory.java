/*
 * Supplies a new empty ExpensesRecordResp.Record list from ExpensesAdapterModule on each get(). It
 * needs no inputs, so callers can share the single static instance.
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ExpensesRecordListFactory implements Factory<List<ExpensesRecordResp.Record>> {
    /**
     * Holds no state; getInstance() returns this same object each time.
     */
    private static final ExpensesRecordListFactory instance = new ExpensesRecordListFactory();

    public static ExpensesRecordListFactory getInstance() {
        return instance;
    }

    public static List<ExpensesRecordResp.Record> provideRecordListChecked() {
        List<ExpensesRecordResp.Record> list = ExpensesAdapterModule.provideRecordList();
        // A null from the module throws NullPointerException.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }

    @Override
    public List<ExpensesRecordResp.Record> get() {
        return provideRecordListChecked();
    }
}
