/*
 * Fetches the expenses record list through the ApiService that BaseModel's repository manager
 * supplies, and returns the service's Observable as is.
 */
package com.privevik.mvp.model.account;

import app.comics.mvp.contract.account.ExpensesRecordContract;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.account.ExpensesRecordResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class ExpensesRecordModel extends BaseModel implements ExpensesRecordContract {
    public ExpensesRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ExpensesRecordResp> fetchExpensesRecords() {
        // Adds no parameters, threading, caching or error handling, so whatever the service's
        // Observable emits or fails with reaches the caller unchanged.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchExpensesRecords();
    }
}
