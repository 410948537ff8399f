// Stand-in for Play Billing's com.android.billingclient.api.SkuDetailsResponseListener (not the real library).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
