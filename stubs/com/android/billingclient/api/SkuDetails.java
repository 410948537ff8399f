// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (not the real library): the
// product id the app queried, with the price text and currency a test gave to BillingClient.setPrice
// (null when it gave none).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String price, String priceCurrencyCode) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
