/*
 * Receives purchase updates from the BillingClient that BillingManager.init builds. On an OK
 * response, it passes every PURCHASED purchase to BillingManager.consumePurchase and skips the
 * others. Any other response is logged and reported through the manager's purchaseCallback when
 * one is set. Success is never reported through that callback here.
 */
package app.image;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

    public PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;

    }

    public final BillingManager manager;

    @Override
    public final void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        switch (billingResult.getResponseCode()) {
            // Code 0 is BillingResponseCode.OK. A null list returns with no consumption and no
            // callback.
            case 0: {
                if (list == null)
                    return;
                for (Purchase purchase : list) {
                    // PENDING purchases are skipped here; once they become PURCHASED,
                    // queryUnconsumedOrders can consume them on a later successful connection.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                        Log.d(PurchaseUpdateListener.this.manager.TAG, "onPurchasesUpdated: PurchaseState.PURCHASED ..... consumePurchase purchase: " + purchase);
                        BillingManager.consumePurchase(manager, purchase);
                    }
                }
                return;
            }
            // Code 1 (logged as user canceled) and every other non-zero code end in
            // onGooglePayResultFailed, but only when a callback is set.
            case 1: {
                Log.e(PurchaseUpdateListener.this.manager.TAG, "onPurchasesUpdated: User canceled ............");
                if (PurchaseUpdateListener.this.manager.purchaseCallback != null)
                    PurchaseUpdateListener.this.manager.purchaseCallback.onGooglePayResultFailed();
                return;
            }

            default:
                // The debug message is logged for every remaining code, which makes this the only
                // place those errors can be told apart.
                Log.e(PurchaseUpdateListener.this.manager.TAG, "onPurchasesUpdated: 错误 response code: " + billingResult.getResponseCode() + ", debugMessage=" + billingResult.getDebugMessage());
                if (PurchaseUpdateListener.this.manager.purchaseCallback != null)
                    PurchaseUpdateListener.this.manager.purchaseCallback.onGooglePayResultFailed();
        }
    }
}
