/*
 * Callback for the Play Billing client connection, which writes the outcome into fields of the
 * BillingManager it holds.
 */
package com.privevik.app.pay.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import f.a.b_2;

class BillingSetupListener implements BillingClientStateListener {
    final Runnable executeOnSuccess;
    final BillingManager billingManager;

    BillingSetupListener(BillingManager billingManager, Runnable executeOnSuccess) {
        this.billingManager = billingManager;
        this.executeOnSuccess = executeOnSuccess;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only clears the flag; nothing here reconnects.
        this.billingManager.isServiceConnected = false;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        int responseCode = result.getResponseCode();
        b_2.a("Setup finished. Response code: " + responseCode, new Object[0]);
        // 0 is the billing library's OK code. Only then is the connection flagged and
        // executeOnSuccess run.
        if (responseCode == 0) {
            this.billingManager.isServiceConnected = true;
            if (this.executeOnSuccess != null) {
                this.executeOnSuccess.run();
            }
        } else if (responseCode == 3 && this.billingManager.unavailableListener != null) {
            // 3: 当前设备不支持结算服务
            this.billingManager.unavailableListener.onBillingUnavailable();
        }

        // Stored after the branches for every code, so executeOnSuccess still sees the previous
        // value.
        this.billingManager.billingClientResponseCode = responseCode;
    }
}
