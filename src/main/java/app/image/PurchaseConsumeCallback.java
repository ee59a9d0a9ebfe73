/*
 * Receives the result of consuming a purchase. The code is always logged. Then, if a purchase
 * callback is set, OK passes the purchase and the manager's orderId, and any other code reports
 * failure.
 */
package app.image;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/** A consumed purchase is handed to the purchase callback with the app's order id, for the server to credit. */
public final class PurchaseConsumeCallback implements ConsumeResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;

    public PurchaseConsumeCallback(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
        Log.d(manager.TAG, "onConsumeResponse code = " + billingResult.getResponseCode());
        if (manager.purchaseCallback == null) {
            return;
        }
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // orderId is read when the consume finishes, not when this object was built, so it is
            // whatever the manager holds at that moment.
            manager.purchaseCallback.onGooglePayResultSucceed(purchase, manager.orderId);
        } else {
            manager.purchaseCallback.onGooglePayResultFailed();
        }
    }
}
