package app.core.mvp.contract.account;

import android.app.Activity;

import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.jess.arms.mvp.IView;

/**
 * View contract of the recharge screen: buys a product, shows the coin amounts and the billing
 * unavailable dialog.
 */
public interface ProductView extends IView {

    Activity getActivity();

    /**
     * Receives the whole product entity, not just its id.
     */
    void purchaseProduct(ProductRes.ProductEntity productEntity);

    /**
     * The two amounts come as separate ints and are shown together in one call.
     */
    void showAmounts(int points, int free);

    void showBillingUnavailableDialog();
}
