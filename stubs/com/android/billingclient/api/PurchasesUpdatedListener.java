// Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (not the real library).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
