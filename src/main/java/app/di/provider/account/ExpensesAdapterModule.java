/*
 * Makes the expenses record adapter, giving it the view's activity rather than the view, and makes
 * a new empty record list per call. ExpensesAdapterFactory and ExpensesRecordListFactory call
 * these package-private statics.
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;

import app.core.mvp.contract.account.ExpensesView;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpensesAdapterModule {

    static ExpensesRecordAdapter provideAdapter(List<ExpensesRecordResp.Record> list, ExpensesView view) {
        return new ExpensesRecordAdapter(list, view.getActivity());
    }

    static List<ExpensesRecordResp.Record> provideRecordList() {
        return new ArrayList<>();
    }
}
