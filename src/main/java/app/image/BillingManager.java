package app.image;

import app.util.h0_2;
import app.util.k0_2;
import app.util.n0_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌支付
 */
public final class BillingManager {

    /**
     * Static, so each init replaces the client that every BillingManager uses, including
     * retryConnectRunnable and consumePurchase.
     */
    public static com.android.billingclient.api.a_2 billingClient;
    public final String TAG = BillingManager.class.getSimpleName();
    public pay.GooglePayCallback purchaseCallback;
    public final Handler handler;
    public String orderId;
    @SuppressLint("StaticFieldLeak")
    public static BillingManager instance;

    public BillingManager() {
        // Uses the calling thread's looper, or the main looper when that thread has none.
        handler = new Handler(Looper.myLooper() == null ?  Looper.getMainLooper() : Looper.myLooper());
    }


    public void init(Activity activity, String goodsId, String orderId) {
        Log.d(this.TAG, "init.... goodsId = " + goodsId + ", orderId = " + orderId);
        // orderId is stored before the activity check, so a call that then throws still overwrites
        // it.
        this.orderId = orderId;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        if ( activity == null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        billingClient = new com.android.billingclient.api.a_2(activity, listener);
        ProductDetailsLoader productDetailsLoader = new ProductDetailsLoader(this, activity, goodsId);
        // Set before connecting so that retries and reconnects reuse it. Every successful
        // connection reruns the unconsumed-order query and the product lookup for this goodsId.
        setupListener = productDetailsLoader;
        billingClient.f(setupListener);
    }




    public final Runnable retryConnectRunnable = new Runnable() {
        @Override
        public final void run() {
            // Reads the static client, so init must have run first. It reconnects only while the
            // client's a field is 0.
            if(BillingManager.billingClient.a == 0){
                Log.d(TAG, "mRetryConnectRunnable retry connect ....");
                BillingManager.billingClient.f(BillingManager.this.setupListener);
            }
        }
    };

    public ProductDetailsLoader setupListener;


    public static void consumePurchase(BillingManager manager, Purchase purchase){
        if (billingClient == null)
            return;



        // When the client is not ready, the purchase is not consumed now. The reconnect reruns the
        // setup listener, which queries unconsumed orders and consumes purchased ones at that
        // point.
        if (!billingClient.e()) {
            Log.e(manager.TAG, "BillingClient not Ready, startConnection......");
            billingClient.f(manager.setupListener);
            return;
        }
        Log.d(manager.TAG, "BillingClient.isReady()......");

        JSONObject jsonObject = purchase.c;
        // Prefers "token" and falls back to "purchaseToken". With neither key present, the result
        // is an empty string.
        String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));

        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }


        a0.c_2 consumeResult = new a0.c_2();

        consumeResult.a = purchaseToken;

        com.android.billingclient.api.a_2 client = billingClient;
        PurchaseConsumeCallback responseListener = new PurchaseConsumeCallback(manager, purchase);

        // Readiness is checked again on the local reference. A client that is not ready answers
        // the callback at once instead of scheduling work.
        if (!client.e()) {
            a0.s_2 logger = client.f_3;
            com.android.billingclient.api.c_2 billingResult = com.android.billingclient.api.f.h;
            logger.b(com.google.firebase.b_2.t(2, 4, billingResult));
            responseListener.a(billingResult);
        } else if ((client.k(new a0.g0_2(client, consumeResult, responseListener), 30000, new h0_2(client, consumeResult, responseListener), client.g())) == null) {
            com.android.billingclient.api.c_2 billingResult2 = client.i();
            a0.s_2 logger = client.f_3;
            logger.b(com.google.firebase.b_2.t(25, 4, billingResult2));
            responseListener.a(billingResult2);
        }



    }


    /**
     * 查询未消费的订单
     * */
    public void queryUnconsumedOrders() {
        Log.d(this.TAG, "查询未消费的订单 checkOldOrder........");
        a0.f listener = new a0.f() {

            public final void a(@NonNull com.android.billingclient.api.c_2 billingResult, @NonNull List<Purchase> list) {
                Log.d(BillingManager.this.TAG, "查询未消费的订单.... List<Purchase> size = " + list.size());
                    // Only a 0 result with at least one purchase is processed. Purchased orders
                    // are consumed, while pending ones are only logged.
                    if (billingResult.a == 0 && list.size() > 0) {
                        for (Purchase purchase : list) {
                            int state;
                            Purchase purchase1 = purchase;
                            // A missing purchaseState defaults to 1. Only 4 maps to state 2, which
                            // is logged as pending; every other value is treated as purchased.
                            int purchaseState = purchase1.c.optInt("purchaseState", 1);
                            int i = 1;
                            if (purchaseState == 4) {
                                i = 2;
                            }
                            state = i;
                            switch (state) {
                                case 1:
                                    Log.d(BillingManager.this.TAG, "发现未消费 已购买订单...state = PURCHASED, purchase = " + purchase);
                                    consumePurchase(BillingManager.this,purchase);
                                    break;
                                case 2:
                                    Log.d(BillingManager.this.TAG, "发现未消费 待处理订单...state = PENDING, purchase = " + purchase);
                                    break;
                                default:
                                    Log.d(BillingManager.this.TAG, "发现未消费 无状态订单...state = UNSPECIFIED_STATE, purchase = " + purchase);
                            }
                        }
                    }
                }
        };
        com.android.billingclient.api.a_2 client = billingClient;
        a0.s_2 logger;
        com.android.billingclient.api.c_2 billingResult2;
        // With no client the query is skipped, and the listener is never called.
        if (client != null) {

            // When the client is not ready, the listener gets a failure result right away with the
            // fixed list.
            if (!client.e()) {
                logger = client.f_3;
                billingResult2 = com.android.billingclient.api.f.h;
                logger.b(com.google.firebase.b_2.t(2, 9, billingResult2));
                listener.a(billingResult2, com.google.android.gms.internal.play_billing.b_2.e);
            } else if (TextUtils.isEmpty("inapp")) {
                com.google.android.gms.internal.play_billing.u_2.e("BillingClient", "Please provide a valid product type.");
                logger = client.f_3;
                billingResult2 = com.android.billingclient.api.f.d;
                logger.b(com.google.firebase.b_2.t(50, 9, billingResult2));
                listener.a(billingResult2, com.google.android.gms.internal.play_billing.b_2.e);
            } else if (client.k(new n0_2(client, "inapp", listener), 30000, new k0_2(client, listener), client.g()) == null) {
                billingResult2 = client.i();
                logger = client.f_3;
                logger.b(com.google.firebase.b_2.t(25, 9, billingResult2));
                listener.a(billingResult2, com.google.android.gms.internal.play_billing.b_2.e);
            }
        }
    }


}
