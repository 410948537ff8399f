/*
 * Loads every expense record, derives the distinct month starts in the order they first appear,
 * and fills the injected records list with one month's records. fetchRecords has to run first,
 * because allRecords starts empty and filterByMonth reads only from it. The shared list object is
 * cleared and refilled, never replaced, so the view's refreshList shows the new contents.
 */
package com.privevik.mvp.presenter.account;

import app.comics.mvp.contract.account.ExpensesRecordContract;
import app.core.mvp.contract.account.ExpensesView;

import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.privevik.mvp.ui.adapter.account.ExpensesRecordAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Expenses record presenter: keeps every record, the starts of the months they fall in (for the
 * month popup) and shows one month's records in the shared list, the latest month first.
 */
public class ExpensesRecordPresenter extends BasePresenter<ExpensesRecordContract, ExpensesView> {
    /**
     * Public so the month popup can read it; index 0 is the month of the first record returned.
     */
    public List<Long> monthStarts = new ArrayList<>();

    List<ExpensesRecordResp.Record> records;
    ExpensesRecordAdapter adapter;
    private List<ExpensesRecordResp.Record> allRecords = new ArrayList<>();

    public ExpensesRecordPresenter(ExpensesRecordContract model, ExpensesView rootView, List<ExpensesRecordResp.Record> records, ExpensesRecordAdapter adapter) {
        super(model, rootView);
        this.records = records;
        this.adapter = adapter;
    }

    public void fetchRecords() {
        a("fetchExpensesRecords", mModel.fetchExpensesRecords(), rep -> {
            if (!rep.isSuccess()) {
                mRootView.showMessage(rep.getMsg());
                return;
            }
            allRecords = rep.getData().records;
            // Cleared on every fetch, so a reload does not keep months from the previous response.
            monthStarts.clear();
            for (ExpensesRecordResp.Record record : allRecords) {
                Long month = RechargeRecordPresenter.monthStart(record.getPurchaseTime());
                if (!monthStarts.contains(month)) monthStarts.add(month);
            }
            // With no records, the shown list is emptied and no month is selected.
            if (monthStarts.isEmpty()) {
                records.clear();
                mRootView.refreshList();
                return;
            }
            // The view is told the selected month before the list is filtered and refreshed.
            mRootView.onMonthSelected(monthStarts.get(0));
            filterByMonth(monthStarts.get(0));
        }, e -> mRootView.showMessage(e.getMessage()));
    }

    public void filterByMonth(Long month) {
        records.clear();
        for (ExpensesRecordResp.Record record : allRecords) {
            if (RechargeRecordPresenter.monthStart(record.getPurchaseTime()) == month) records.add(record);
        }
        mRootView.refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list and adapter references once the screen is destroyed.
        this.records = null;
        this.adapter = null;
    }
}
