package app.image;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives purchase updates for the client created in BillingManager.init.
 */
public final class PurchaseUpdateListener implements a0.g_2{

    public PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;

    }

    public final BillingManager manager;

    public final void a(@NonNull com.android.billingclient.api.c_2 billingResult, @Nullable List<Purchase> list) {
        switch (billingResult.a) {
            case 0: {
                // A null list with a 0 response is ignored.
                if (list == null)
                    return;
                for (Purchase purchase : list) {
                    int state;
                    Purchase purchase1 = purchase;
                    // Same mapping as queryUnconsumedOrders: 4 is pending and skipped. Anything
                    // else, including a missing state, is consumed.
                    int purchaseState = purchase1.c.optInt("purchaseState", 1);
                    int i = 1;
                    if (purchaseState == 4) {
                        i = 2;
                    }
                    state = i;

                    if (state == 1) {

                        Log.d(PurchaseUpdateListener.this.manager.TAG, "onPurchasesUpdated: PurchaseState.PURCHASED ..... consumePurchase purchase: " + purchase);
                        BillingManager.consumePurchase(manager, purchase);
                    }
                }
                // A successful update does not notify purchaseCallback here.
                return;
            }
            // Code 1 (logged as user canceled) and every other non-zero code end in
            // onPurchaseFailed, but only when a callback is set.
            case 1: {
                Log.e(PurchaseUpdateListener.this.manager.TAG, "onPurchasesUpdated: User canceled ............");
                if (PurchaseUpdateListener.this.manager.purchaseCallback != null)
                    PurchaseUpdateListener.this.manager.purchaseCallback.onPurchaseFailed();
                return;
            }

            default:
                Log.e(PurchaseUpdateListener.this.manager.TAG, "onPurchasesUpdated: 错误 response code: " + billingResult.a + ", debugMessage=" + billingResult.b);
                if (PurchaseUpdateListener.this.manager.purchaseCallback != null)
                    PurchaseUpdateListener.this.manager.purchaseCallback.onPurchaseFailed();
        }
    }
}
