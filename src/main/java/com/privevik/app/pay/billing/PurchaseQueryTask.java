/*
 * Runnable that asks the billing client for SKU details for the given list and type. The answer
 * arrives asynchronously through PurchaseQueryCallback, which hands it to this task's listener.
 */
package com.privevik.app.pay.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseQueryTask implements Runnable {
    final List skuList;
    final String skuType;
    final SkuDetailsResponseListener listener;
    final BillingManager billingManager;

    PurchaseQueryTask(BillingManager billingManager, List skuList, String skuType, SkuDetailsResponseListener listener) {
        this.billingManager = billingManager;
        this.skuList = skuList;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(this.skuList);
        builder.setType(this.skuType);
        // billingManager.billingClient is read here, so it must be set before run. Run returns
        // before the query completes.
        this.billingManager.billingClient.querySkuDetailsAsync(builder.build(), new PurchaseQueryCallback(this));
    }
}
