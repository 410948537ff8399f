// Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener (not the real library).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
