package app.image;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.play_billing.c4_2;
import com.google.common.collect.d1_2;
import com.google.common.collect.n2_2;
import com.google.common.collect.q2_2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Setup listener for the billing client. It runs on every successful connection, including
 * reconnects from retries and consumePurchase.
 */
public final class ProductDetailsLoader implements a0.b_2 {


    public final BillingManager manager;
    public final Activity activity;
    public final String goodsId;

    public ProductDetailsLoader(BillingManager manager, Activity activity, String goodsId) {
        this.manager = manager;
        this.activity = activity;
        this.goodsId = goodsId;
    }

    public final void a(@NonNull com.android.billingclient.api.c_2 billingResult) {
        // Unconsumed orders are requested before the product lookup, so purchases left from
        // earlier sessions are queued for consumption first.
        if (billingResult.a == 0) {
            Log.d(this.manager.TAG, "onBillingSetupFinished 连接成功 ...BillingResponseCode.OK ..");
            this.manager.queryUnconsumedOrders();
            final String goodId = this.goodsId;
            Log.d(this.manager.TAG, "checkProductDetails... 要购买的商品id goodsId = " + goodId);
            com.android.billingclient.api.e_2.a_2 params = new com.android.billingclient.api.e_2.a_2();
            com.android.billingclient.api.e_2.b_2.a_2 productBuilder = new com.android.billingclient.api.e_2.b_2.a_2();
            productBuilder.a = goodId;
            productBuilder.b = "inapp";
            // A null goodsId throws here, inside the setup callback, after the builder fields have
            // been set.
            if (goodId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            com.android.billingclient.api.e_2.b_2 product = new com.android.billingclient.api.e_2.b_2(productBuilder);
            n2_2 productList = new n2_2<>(product);
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // All queried products must share one product type; Play Pass subscriptions are not counted
            HashSet productTypes = new HashSet<>();
            q2_2 iterator = productList.q_3();
            while (true) {
                d1_2 singleIterator = (d1_2) iterator;
                if (singleIterator.a) {
                    break;
                }
                com.android.billingclient.api.e_2.b_2 item = (com.android.billingclient.api.e_2.b_2) singleIterator.next();
                // e.g. a list with one "inapp" and one "play_pass_subs" product collects only
                // "inapp" and passes.
                if (!"play_pass_subs".equals(item.b)) {
                    productTypes.add(item.b);
                }
            }
            // e.g. "inapp" plus "subs" gives a size of 2 and throws.
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            params.a = c4_2.s(productList);
            com.android.billingclient.api.e_2 productDetailParams = new com.android.billingclient.api.e_2(params);
            com.android.billingclient.api.a_2 client = BillingManager.billingClient;
            ProductDetailsCallback listener = new ProductDetailsCallback(this.manager, activity);

            // Every failure path answers ProductDetailsCallback with an empty list. This covers a
            // client that is not ready, a false p, or scheduling that returned null.
            if (!client.e()) {
                a0.s_2 logger = client.f_3;
                com.android.billingclient.api.c_2 billingResult1 = com.android.billingclient.api.f.h;
                logger.b(com.google.firebase.b_2.t(2, 7, billingResult1));
                listener.a(billingResult1, new ArrayList<>());
            } else if (!client.p) {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "Querying product details is not supported.");
                a0.s_2 logger = client.f_3;
                com.android.billingclient.api.c_2 billingResult1 = com.android.billingclient.api.f.m;
                logger.b(com.google.firebase.b_2.t(20, 7, billingResult1));
                listener.a(billingResult1, new ArrayList<>());
            } else if (client.k(new a0.e0_2(client, productDetailParams, listener), 30000, new a0.f0_2(0, client, listener), client.g()) == null) {
                com.android.billingclient.api.c_2 billingResult2 = client.i();
                a0.s_2 logger = client.f_3;
                logger.b(com.google.firebase.b_2.t(25, 7, billingResult2));
                listener.a(billingResult2, new ArrayList<>());
            }
        } else {
            // Any other setup result is only logged. This method neither retries nor notifies
            // purchaseCallback.
            Log.d(this.manager.TAG, "onBillingSetupFinished .. billingResult.getResponseCode() = " + billingResult.a);
        }
    }
}
