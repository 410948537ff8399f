package com.privevik.mvp.model.account;

import app.comics.mvp.contract.account.RechargeRecordContract;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.account.RechargeRecordResp;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Network model for the recharge history screen. It holds no state beyond the repository manager.
 */
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract {
    public RechargeRecordModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargeRecordResp> fetchRechargeRecords() {
        // Each call creates a new request Observable, so every subscription triggers another
        // fetch.
        return a.a(ApiService.class).fetchRechargeRecords();
    }
}
