/*
 * Drives the recharge screen through a fixed order of calls. fetchProducts fills the product list,
 * then requestRechargeFlow stores pendingSku before the billing flow starts. onPurchasesUpdated
 * sends each purchase to the server using pendingSku's price and currency. onConsumeFinished asks
 * for the recharge result by pendingSku's id and reloads the wallet on success. pendingSku is the
 * state that links these steps, so it must be set before a purchase or consume result arrives.
 */
package com.privevik.mvp.presenter.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.comics.mvp.contract.account.RechargeContract;
import app.core.mvp.contract.account.ProductView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.privevik.app.cache.AccountManager;
import com.privevik.app.pay.billing.BillingManager;
import com.privevik.mvp.model.entity.responses.account.ProductRes;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge screen presenter: lists the server's products with their billing details, begins a
 * recharge on the server before the billing flow, has the server verify a paid purchase, consumes
 * it, reads the recharge result and then reloads the wallet.
 */
public class RechargePresenter extends BasePresenter<RechargeContract, ProductView> implements BillingManager.BillingUpdatesListener {
    /**
     * Shared with the view; notified after productEntities is refilled.
     */
    RecyclerView.Adapter adapter;
    List<ProductRes.ProductEntity> productEntities;

    private BillingManager billingManager;
    /**
     * The product of the flow under way; the verify and result calls name it.
     */
    private SkuDetails pendingSku;

    public RechargePresenter(RechargeContract model, ProductView rootView, RecyclerView.Adapter adapter, List<ProductRes.ProductEntity> productEntities) {
        super(model, rootView);
        this.adapter = adapter;
        this.productEntities = productEntities;
        // Billing starts connecting as soon as the presenter is built. The view's dialog method is
        // used as the unavailable listener.
        billingManager = new BillingManager(rootView.getActivity(), this, rootView::showBillingUnavailableDialog);
    }

    /**
     * Runs on every resume of the observed lifecycle, so the balances are refreshed each time the
     * screen comes back to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        loadUserInfo();
    }

    public void loadUserInfo() {
        a("getUserInfo", mModel.getUserInfo(), rep -> {
            if (rep.isSuccess()) {
                AccountManager.getInstance(mRootView.getActivity()).updateUserInfo(rep);
                // Paid coins and free coins are passed to the view separately.
                mRootView.showAmounts(rep.getData().wallet.coins, rep.getData().wallet.freeCoins);
            }
        }, e -> mRootView.showMessage(e.getMessage()));
    }

    public void fetchProducts() {
        a("fetchProducts", mModel.fetchProducts(), rep -> {
            if (!rep.isSuccess()) {
                mRootView.showMessage(rep.getMsg());
                return;
            }
            List<ProductRes.ProductEntity> items = rep.getData().productionItems;
            List<String> skus = new ArrayList<>();
            for (ProductRes.ProductEntity item : items) {
                // Every item gets the response's shared coin name, so each row can show it.
                item.coinLanName = rep.getData().coinLanName;
                skus.add(item.productionId);
            }
            // The list shows once the billing client has given each product's details.
            billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, skus, (result, details) -> {
                // Items are matched to details by product id. Example: with products A and B and
                // details only for B, A keeps whatever skuDetails it had.
                for (ProductRes.ProductEntity item : items) {
                    for (SkuDetails sd : details) {
                        if (sd.getSku().equals(item.productionId)) item.skuDetails = sd;
                    }
                }
                // The injected list object is refilled rather than replaced, then the adapter is
                // told everything changed.
                productEntities.clear();
                productEntities.addAll(items);
                adapter.notifyDataSetChanged();
            });
        }, e -> mRootView.showMessage(e.getMessage()));
    }

    public void requestRechargeFlow(SkuDetails skuDetails) {
        a("beginRecharge", mModel.beginRecharge(skuDetails.getSku()), rep -> {
            // The reply must report success and an errorCode of 0 before the billing flow starts.
            if (rep.isSuccess() && rep.getData().errorCode == 0) {
                // Stored before the flow starts, because later steps read its price, currency code
                // and product id.
                pendingSku = skuDetails;
                billingManager.initiatePurchaseFlow(skuDetails);
            } else {
                mRootView.showMessage(rep.getMsg());
            }
        }, e -> mRootView.showMessage(e.getMessage()));
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Only the first product id of each purchase is sent to the server.
            String productId = purchase.getSkus().get(0);
            a("recharge", mModel.recharge(purchase.getPurchaseToken(), productId, pendingSku.getPrice(),
                    pendingSku.getPriceCurrencyCode(), purchase.getOrderId()), rep -> {
                // Only a purchase the server has credited is consumed.
                if (rep.isSuccess() && rep.getData().errorCode == 0) {
                    billingManager.consumeAsync(purchase.getPurchaseToken());
                } else {
                    mRootView.showMessage(rep.getMsg());
                }
            }, e -> mRootView.showMessage(e.getMessage()));
        }
    }

    @Override
    public void onConsumeFinished(String purchaseToken, int result) {
        // The product id sent comes from pendingSku, and the result code passed in is not read
        // here.
        a("fetchRechargeResult", mModel.fetchRechargeResult(purchaseToken, pendingSku.getSku()), rep -> {
            if (rep.isSuccess() && rep.getData().errorCode == 0) {
                loadUserInfo();
            }
        }, e -> mRootView.showMessage(e.getMessage()));
    }

    @Override
    public void onDestroy() {
        // The billing connection is ended before the base presenter's own cleanup.
        billingManager.destroy();
        super.onDestroy();
        this.adapter = null;
        this.productEntities = null;
    }
}
