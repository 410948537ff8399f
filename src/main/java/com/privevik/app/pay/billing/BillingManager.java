/*
 * Wraps one BillingClient, which is created in the constructor with this object as its purchase
 * listener and connected at once. Each request goes through executeServiceRequest. That method
 * runs the request at once when isServiceConnected is set, and otherwise passes it to a new
 * connection attempt as its success task. Paid purchases reach the updates listener through
 * onPurchasesUpdated, and consumeAsync passes a SkuDetailsAdapter built on this manager as its
 * consume callback. destroy ends the connection and drops the client.
 */
package com.privevik.app.pay.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import f.a.b_2;

/**
 * Holds the billing client of one screen: connects it, runs each request once it is connected,
 * starts purchase flows and consumes purchases, and hands purchases and consume results to the
 * update listener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public interface BillingUpdatesListener {
        void onPurchasesUpdated(List<Purchase> purchases);

        void onConsumeFinished(String purchaseToken, int result);
    }

    public interface BillingUnavailableListener {
        void onBillingUnavailable();
    }

    private final Activity activity;
    BillingClient billingClient;
    /**
     * False until something in this package sets it, so requests made early start a fresh
     * connection attempt.
     */
    boolean isServiceConnected;
    /**
     * Starts at -1, a value that is not a billing response code, until a setup result is stored.
     */
    int billingClientResponseCode = -1;
    final BillingUpdatesListener billingUpdatesListener;
    final BillingUnavailableListener unavailableListener;

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener, BillingUnavailableListener unavailableListener) {
        this.activity = activity;
        this.billingUpdatesListener = updatesListener;
        this.unavailableListener = unavailableListener;
        // The billing library refuses to build a client unless pending purchases are enabled. The
        // first connection runs with no follow-up task.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        startServiceConnection(null);
    }

    public void startServiceConnection(Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingSetupListener(this, executeOnSuccess));
    }

    /**
     * Example: a purchase flow asked for before setup finishes becomes the connection's success
     * task instead of running now.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isServiceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }

    public void querySkuDetailsAsync(String skuType, List<String> skuList, SkuDetailsResponseListener listener) {
        executeServiceRequest(new PurchaseQueryTask(this, skuList, skuType, listener));
    }

    public void initiatePurchaseFlow(SkuDetails skuDetails) {
        executeServiceRequest(() -> billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()));
    }

    public void consumeAsync(String purchaseToken) {
        executeServiceRequest(() -> billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new SkuDetailsAdapter(this)));
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Only a paid purchase goes on; a cancelled or failed flow is logged and dropped.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            billingUpdatesListener.onPurchasesUpdated(purchases);
        } else {
            b_2.a("onPurchasesUpdated() response code: " + result.getResponseCode(), new Object[0]);
        }
    }

    /**
     * The null check makes a second call do nothing.
     */
    public void destroy() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }
}
