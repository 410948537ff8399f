package app.comics.mvp.contract.account;

import com.privevik.mvp.model.entity.responses.UserInfoRep;
import com.privevik.mvp.model.entity.responses.account.BeginRechargeRes;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.privevik.mvp.model.entity.responses.account.RechargeResp;
import com.privevik.mvp.model.entity.responses.account.RechargeResultResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract of the recharge screen: products, the purchase flow and its result, and the
 * user's wallet.
 */
public interface RechargeContract extends IModel {

    Observable<UserInfoRep> getUserInfo();

    /**
     * Takes the same purchaseToken and productId pair that recharge takes.
     */
    Observable<RechargeResultResp> fetchRechargeResult(String purchaseToken, String productId);

    /**
     * Price and currency are strings here, so parsing or formatting them is left to callers and
     * implementers.
     */
    Observable<RechargeResp> recharge(String purchaseToken, String productId, String price, String currency, String orderId);

    Observable<ProductRes> fetchProducts();

    /**
     * Takes only a productId, with no purchaseToken, unlike the two calls above.
     */
    Observable<BeginRechargeRes> beginRecharge(String productId);
}
