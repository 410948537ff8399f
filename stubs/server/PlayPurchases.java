// Stands in for Google Play's own record of the purchases it made, which a real server asks Play
// about: the billing stand-in (com.android.billingclient.api.BillingClient) adds each purchase it
// reports, and the replacement server looks a purchase token up here. It sits in package server so
// that the app under Robolectric and the server outside its sandbox share the one record.
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayPurchases {
    private static final Map<String, String> skus = new ConcurrentHashMap<>();

    private PlayPurchases() {
    }

    public static void add(String purchaseToken, String sku) {
        skus.put(purchaseToken, sku);
    }

    /** The product id bought with the token, or null when Play made no such purchase. */
    public static String sku(String purchaseToken) {
        return purchaseToken == null ? null : skus.get(purchaseToken);
    }
}
