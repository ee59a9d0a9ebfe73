/*
 * Connects to Google Play Billing to buy and consume one in-app product. init builds a static
 * BillingClient whose purchase updates go to PurchaseUpdateListener, then starts the connection
 * through a ProductDetailsLoader. On each successful connection, that loader calls
 * queryUnconsumedOrders and then looks up the product. The static client is shared by every
 * BillingManager and by the listener classes, so init must run before consumePurchase,
 * queryUnconsumedOrders or the retry task. The handler and the stored setupListener let a lost
 * connection be retried with the same loader.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import billing.GooglePayResultListener;

/**
 * 谷歌支付
 */
public final class BillingManager {

    /**
     * Stays null until init runs, and each init call replaces it for all instances and listeners,
     * because they read it through the class.
     */
    public static BillingClient billingClient;
    public final String TAG = BillingManager.class.getSimpleName();
    /**
     * Only PurchaseUpdateListener reads it, on non-OK responses; while it is null those failures
     * are only logged.
     */
    public GooglePayResultListener purchaseCallback;
    public final Handler handler;
    public String orderId;
    @SuppressLint("StaticFieldLeak")
    public static BillingManager instance;

    public BillingManager() {
        // Posts go to the constructing thread's looper, or to the main looper when that thread has
        // none, so the delayed reconnect runs on a thread that can process messages.
        handler = new Handler(Looper.myLooper() == null ?  Looper.getMainLooper() : Looper.myLooper());
    }


    /**
     * The purchase listener must exist before build() so updates have a target. setupListener must
     * be stored before startConnection so that later reconnects reuse the same loader. A null
     * activity throws after orderId has already been overwritten.
     */
    public void init(Activity activity, String goodsId, String orderId) {
        Log.d(this.TAG, "init.... goodsId = " + goodsId + ", orderId = " + orderId);
        this.orderId = orderId;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        if ( activity == null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        billingClient = BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build();
        ProductDetailsLoader productDetailsLoader = new ProductDetailsLoader(this, activity, goodsId);
        // The retry task and consumePurchase both reconnect with this loader, so every successful
        // reconnect repeats the unconsumed-order query and the product lookup.
        setupListener = productDetailsLoader;
        billingClient.startConnection(setupListener);
    }




    public final Runnable retryConnectRunnable = new Runnable() {
        @Override
        public final void run() {
            // Reads the static client, so init must have run first. It reconnects only while the
            // client is not connected.
            if (!BillingManager.billingClient.isReady()) {
                Log.d(TAG, "mRetryConnectRunnable retry connect ....");
                BillingManager.billingClient.startConnection(BillingManager.this.setupListener);
            }
        }
    };

    /**
     * Null until init runs, so the retry task and consumePurchase depend on init having run first.
     */
    public ProductDetailsLoader setupListener;


    /**
     * With no client it does nothing. With a client that is not ready, it only starts a connection
     * and returns; the purchase is picked up again when the successful setup runs
     * queryUnconsumedOrders. Otherwise the consume result goes to PurchaseConsumeCallback with the
     * manager and purchase.
     */
    public static void consumePurchase(BillingManager manager, Purchase purchase){
        if (billingClient == null)
            return;

        if (!billingClient.isReady()) {
            Log.e(manager.TAG, "BillingClient not Ready, startConnection......");
            billingClient.startConnection(manager.setupListener);
            return;
        }
        Log.d(manager.TAG, "BillingClient.isReady()......");

        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(consumeParams, new PurchaseConsumeCallback(manager, purchase));
    }


    /**
     * 查询未消费的订单
     * */
    public void queryUnconsumedOrders() {
        Log.d(this.TAG, "查询未消费的订单 checkOldOrder........");
        // A non-OK code or an empty list does nothing. PURCHASED entries are consumed, while
        // PENDING and other states are only logged and left for a later query.
        PurchasesResponseListener listener = new PurchasesResponseListener() {
            @Override
            public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                Log.d(BillingManager.this.TAG, "查询未消费的订单.... List<Purchase> size = " + list.size());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list.size() > 0) {
                        for (Purchase purchase : list) {
                            switch (purchase.getPurchaseState()) {
                                case Purchase.PurchaseState.PURCHASED:
                                    Log.d(BillingManager.this.TAG, "发现未消费 已购买订单...state = PURCHASED, purchase = " + purchase);
                                    consumePurchase(BillingManager.this,purchase);
                                    break;
                                case Purchase.PurchaseState.PENDING:
                                    Log.d(BillingManager.this.TAG, "发现未消费 待处理订单...state = PENDING, purchase = " + purchase);
                                    break;
                                default:
                                    Log.d(BillingManager.this.TAG, "发现未消费 无状态订单...state = UNSPECIFIED_STATE, purchase = " + purchase);
                            }
                        }
                    }
                }
        };
        // Without a client no query is sent, and the listener above never runs.
        if (billingClient != null) {
            // Only INAPP purchases are queried, which matches the product type that
            // ProductDetailsLoader looks up.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), listener);
        }
    }
}
