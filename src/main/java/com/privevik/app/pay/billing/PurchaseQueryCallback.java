/*
 * Passes the billing result and SKU details list of a query, unchanged, to the listener stored on
 * the PurchaseQueryTask that issued it.
 */
package com.privevik.app.pay.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class PurchaseQueryCallback implements SkuDetailsResponseListener {
    final PurchaseQueryTask task;

    PurchaseQueryCallback(PurchaseQueryTask task) {
        this.task = task;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
        this.task.listener.onSkuDetailsResponse(result, skuDetailsList);
    }
}
