package app.comics.mvp.contract.account;

import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the recharge record list.
 */
public interface RechargeRecordContract extends IModel {

    /**
     * One call returns the whole list, with no page or filter argument.
     */
    Observable<RechargeRecordResp> fetchRechargeRecords();
}
