/*
 * Fetches the recharge record list by forwarding to the ApiService from the repository manager
 * held in BaseModel.
 */
package com.privevik.mvp.model.account;

import app.comics.mvp.contract.account.RechargeRecordContract;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RechargeRecordModel extends BaseModel implements RechargeRecordContract {
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargeRecordResp> fetchRechargeRecords() {
        // A plain pass-through with no arguments and no handling of its own; errors and results
        // come straight from the service's Observable.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRechargeRecords();
    }
}
