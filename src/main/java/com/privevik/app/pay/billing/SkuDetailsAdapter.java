/*
 * Despite its name, handles consume results: each purchase token and the result's response code
 * are passed on to the manager's billingUpdatesListener.onConsumeFinished.
 */
package com.privevik.app.pay.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

class SkuDetailsAdapter implements ConsumeResponseListener {
    final BillingManager billingManager;

    SkuDetailsAdapter(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        this.billingManager.billingUpdatesListener.onConsumeFinished(purchaseToken, result.getResponseCode());
    }
}
