/*
 * Issues the recharge requests: user info, the product list, starting a recharge, submitting a
 * purchase and querying its result. Each is a one-line call to the ApiService from the repository
 * manager. The methods share no state, and the model imposes no order on them. Each returns the
 * service's Observable untouched.
 */
package com.privevik.mvp.model.account;

import app.comics.mvp.contract.account.RechargeContract;

import com.privevik.mvp.model.api.service.ApiService;
import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.privevik.mvp.model.entity.responses.account.BeginRechargeRes;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.model.entity.responses.account.RechargeResp;
import com.privevik.mvp.model.entity.responses.account.RechargeResultResp;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class RechargeModel extends BaseModel implements RechargeContract {

    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoRep> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo();
    }

    @Override
    public Observable<RechargeResultResp> fetchRechargeResult(String purchaseToken, String productId) {
        // The leading 2 is a fixed value sent with every result query, so callers supply only the
        // purchase token and product id.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchRechargeResult(2, purchaseToken, productId);
    }

    @Override
    public Observable<RechargeResp> recharge(String purchaseToken, String productId, String price, String currency, String orderId) {
        // Puts the fixed values 3 and 2 first, then passes the five caller strings in the order
        // they arrive; swapping arguments here changes what the server receives.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recharge(3, 2, purchaseToken, productId, price, currency, orderId);
    }

    @Override
    public Observable<ProductRes> fetchProducts() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).fetchProducts();
    }

    @Override
    public Observable<BeginRechargeRes> beginRecharge(String productId) {
        // Sends the same fixed 2 as fetchRechargeResult ahead of the product id.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).beginRecharge(2, productId);
    }
}
