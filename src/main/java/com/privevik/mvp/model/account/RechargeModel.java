package com.privevik.mvp.model.account;

import app.comics.mvp.contract.account.RechargeContract;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.privevik.mvp.model.entity.responses.account.BeginRechargeRes;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.model.entity.responses.account.RechargeResp;
import com.privevik.mvp.model.entity.responses.account.RechargeResultResp;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Network model for buying coins. The fixed integer arguments below are sent unchanged as the
 * first request parameters.
 */
public class RechargeModel extends BaseModel implements RechargeContract {

    public RechargeModel(l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoRep> getUserInfo() {
        return a.a(ApiService.class)
                .getUserInfo();
    }

    @Override
    public Observable<RechargeResultResp> fetchRechargeResult(String purchaseToken, String productId) {
        return a.a(ApiService.class).fetchRechargeResult(2, purchaseToken, productId);
    }

    @Override
    public Observable<RechargeResp> recharge(String purchaseToken, String productId, String price, String currency, String orderId) {
        return a.a(ApiService.class).recharge(3, 2, purchaseToken, productId, price, currency, orderId);
    }

    @Override
    public Observable<ProductRes> fetchProducts() {
        return a.a(ApiService.class).fetchProducts();
    }

    @Override
    public Observable<BeginRechargeRes> beginRecharge(String productId) {
        return a.a(ApiService.class).beginRecharge(2, productId);
    }
}
