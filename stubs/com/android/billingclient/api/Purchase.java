// Stand-in for Play Billing's com.android.billingclient.api.Purchase (not the real library): a
// purchase that the stand-in BillingClient made because a test asked for it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String purchaseToken;
    private final String sku;
    private final String orderId;

    Purchase(String purchaseToken, String sku, String orderId) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.orderId = orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getOrderId() {
        return orderId;
    }
}
