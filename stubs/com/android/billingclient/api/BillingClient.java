// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (not the real library).
// Google Play can't be had here. It connects, and answers sku details for the product ids queried,
// with price text only from what a test gave to setPrice. A purchase flow ends USER_CANCELED, unpaid,
// unless a test has called succeedNextPurchase: then that one flow reports a Purchase with a new
// token and the sku, recorded in server.PlayPurchases for the replacement server to verify. Only
// such a purchase can be consumed, once. Answers come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.PlayPurchases;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static final Map<String, String[]> prices = new ConcurrentHashMap<>();
    private static final Map<String, Purchase> unconsumed = new ConcurrentHashMap<>();
    private static volatile boolean nextPurchaseSucceeds;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the price text and currency code shown for this product id. */
    public static void setPrice(String sku, String price, String priceCurrencyCode) {
        prices.put(sku, new String[]{price, priceCurrencyCode});
    }

    /** Test hook: the next purchase flow succeeds. */
    public static void succeedNextPurchase() {
        nextPurchaseSucceeds = true;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /**
     * Does nothing here; Play Billing closes the connection.
     */
    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            String[] price = prices.get(sku);
            // Unknown ids still get details, with a null price, where Play Billing leaves them out
            // of the list.
            details.add(new SkuDetails(sku, price == null ? null : price[0], price == null ? null : price[1]));
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = nextPurchaseSucceeds;
        nextPurchaseSucceeds = false;
        if (!paid) {
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        } else {
            String token = UUID.randomUUID().toString();
            Purchase purchase = new Purchase(token, params.skuDetails.getSku(), "GPA." + UUID.randomUUID());
            PlayPurchases.add(token, purchase.getSkus().get(0));
            unconsumed.put(token, purchase);
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(purchase)));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.purchaseToken;
        int code = token != null && unconsumed.remove(token) != null
                ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mainHandler.post(() -> responseListener.onConsumeResponse(new BillingResult(code), token));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases, unlike Play Billing, which throws
         * for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
