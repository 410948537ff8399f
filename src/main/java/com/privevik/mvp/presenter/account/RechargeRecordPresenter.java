/*
 * Loads the recharge orders through the model and rebuilds the record list given to the
 * constructor in place, putting a header record before each run of orders from one calendar month,
 * then asks the view to redraw. Because the presenter fills the same list object it was given,
 * anything else holding that list sees the new contents without being handed a new list. An
 * unsuccessful reply or an error only shows a message, and the list stays as it was.
 */
package com.privevik.mvp.presenter.account;

import app.comics.mvp.contract.account.RechargeRecordContract;
import app.core.mvp.contract.account.RechargeView;

import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.Calendar;
import java.util.List;

/**
 * Recharge record presenter: fills the shared list with the records, each month's records led by a
 * header entry (purchase time 0, monthTime set) as the adapter expects.
 */
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract, RechargeView> {
    List<RechargeRecordResp.Record> records;
    RechargeRecordAdapter adapter;

    public RechargeRecordPresenter(RechargeRecordContract model, RechargeView rootView, List<RechargeRecordResp.Record> records, RechargeRecordAdapter adapter) {
        super(model, rootView);
        this.records = records;
        this.adapter = adapter;
    }

    /**
     * The first moment of the month that holds the given time, in milliseconds.
     */
    static long monthStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // set(year, month, 1, 0, 0, 0) keeps the year and month of the time in the default time
        // zone. For example, 15 March 14:30:12.345 becomes 1 March 00:00:00.345, which is why the
        // next line must clear the leftover milliseconds.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public void fetchRecords() {
        a("fetchRechargeRecords", mModel.fetchRechargeRecords(), rep -> {
            if (!rep.isSuccess()) {
                mRootView.showMessage(rep.getMsg());
                return;
            }
            records.clear();
            // -1 can never equal a month start, whose milliseconds are zeroed, so the first order
            // always gets a header. A header is added only where the month differs from the
            // previous order's month. Orders in March, March and February give header, order,
            // order, header, order, so unsorted input can repeat a month's header.
            long month = -1;
            for (RechargeRecordResp.Record record : rep.getData().orders) {
                if (monthStart(record.getPurchaseTime()) != month) {
                    month = monthStart(record.getPurchaseTime());
                    // Only monthTime is set on the header record here; every other field keeps its
                    // default.
                    RechargeRecordResp.Record header = new RechargeRecordResp.Record();
                    header.monthTime = month;
                    records.add(header);
                }
                records.add(record);
            }
            mRootView.refreshList();
        }, e -> mRootView.showMessage(e.getMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's references to the shared list and adapter when it is destroyed.
        this.records = null;
        this.adapter = null;
    }
}
