/* Stand-in for Google Play Billing: the Play Store's side. Nothing is paid unless a test calls payNextPurchase();
   the purchase it then makes stays owned until the app consumes it. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PlayStoreStandIn {
    private static boolean payNext;
    private static final Map<String, Purchase> UNCONSUMED = new LinkedHashMap<>();

    private PlayStoreStandIn() {
    }

    /** A test's own call: the user pays the next purchase flow. */
    public static synchronized void payNextPurchase() {
        payNext = true;
    }

    /** A test's own call: forget every purchase, as a new device. */
    public static synchronized void reset() {
        payNext = false;
        UNCONSUMED.clear();
    }

    static synchronized Purchase buy(String productId, String accountId) {
        if (!payNext) {
            return null;
        }
        payNext = false;
        String token = UUID.randomUUID().toString();
        String json = "{\"orderId\":\"GPA." + token.substring(0, 8) + "\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"quantity\":1,\"acknowledged\":false" + (accountId == null ? "" : ",\"obfuscatedAccountId\":\"" + accountId + "\"") + "}";
        Purchase purchase = new Purchase(json, "");
        UNCONSUMED.put(token, purchase);
        return purchase;
    }

    static synchronized boolean consume(String token) {
        return UNCONSUMED.remove(token) != null;
    }

    static synchronized List<Purchase> unconsumed() {
        return new ArrayList<>(UNCONSUMED.values());
    }
}
