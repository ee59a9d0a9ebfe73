/*
 * Listens for the billing connection state for one BillingManager. When setup succeeds, it first
 * calls queryUnconsumedOrders and then asks for details of the single INAPP goodsId, handing them
 * to ProductDetailsCallback with the activity. A failed setup is only logged. After a disconnect,
 * it schedules the manager's retry task, which reconnects with this same loader, so each
 * successful reconnect repeats both queries.
 */
package app.image;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

public final class ProductDetailsLoader implements BillingClientStateListener {


    public final BillingManager manager;
    public final Activity activity;
    public final String goodsId;

    public ProductDetailsLoader(BillingManager manager, Activity activity, String goodsId) {
        this.manager = manager;
        this.activity = activity;
        this.goodsId = goodsId;
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d(this.manager.TAG, "onBillingSetupFinished 连接成功 ...BillingResponseCode.OK ..");
            // Both calls are asynchronous, so consumption of old orders may finish after the
            // product details arrive.
            this.manager.queryUnconsumedOrders();
            final String goodId = this.goodsId;
            Log.d(this.manager.TAG, "checkProductDetails... 要购买的商品id goodsId = " + goodId);
            // A null goodsId throws here, inside the setup callback.
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(goodId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            QueryProductDetailsParams productDetailParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(product))
                    .build();
            // A client that is not ready answers ProductDetailsCallback with an empty list.
            BillingManager.billingClient.queryProductDetailsAsync(productDetailParams, new ProductDetailsCallback(this.manager, activity));
        } else {
            // A failed setup schedules no retry; only onBillingServiceDisconnected posts the retry
            // task.
            Log.d(this.manager.TAG, "onBillingSetupFinished .. billingResult.getResponseCode() = " + billingResult.getResponseCode());
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Lost connections are retried through the manager's retry task.
        manager.handler.postDelayed(manager.retryConnectRunnable, 1000);
    }
}
