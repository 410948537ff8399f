/*
 * Makes the recharge record adapter from a record list and the view's activity, and makes a new
 * empty record list per call. RechargeAdapterFactory and RechargeRecordListFactory call these
 * package-private statics.
 */
package app.di.provider.account;

import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.privevik.mvp.ui.adapter.account.RechargeRecordAdapter;

import app.core.mvp.contract.account.RechargeView;

import java.util.ArrayList;
import java.util.List;

public abstract class RechargeModule {

    static RechargeRecordAdapter provideAdapter(List<RechargeRecordResp.Record> records, RechargeView view) {
        return new RechargeRecordAdapter(records, view.getActivity());
    }

    static List<RechargeRecordResp.Record> provideRechargeList() {
        return new ArrayList<>();
    }
}
