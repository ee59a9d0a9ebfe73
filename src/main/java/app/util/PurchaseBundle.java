/*
 * Holds a Play Billing result together with its purchase list in final fields.
 */
package app.util;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseBundle {

    public final com.android.billingclient.api.BillingResult billingResult;

    /**
     * May be null; the constructor keeps the caller's list itself, not a copy.
     */
    @Nullable
    public final List purchases;

    public PurchaseBundle(com.android.billingclient.api.BillingResult billingResult, @Nullable ArrayList purchases) {
        this.purchases = purchases;
        this.billingResult = billingResult;
    }
}
