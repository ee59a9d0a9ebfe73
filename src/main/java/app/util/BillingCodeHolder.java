/*
 * Holds a Play Billing result together with a separate integer response code in final fields, both
 * set only by the constructor.
 */
package app.util;

public final class BillingCodeHolder {

    public final com.android.billingclient.api.BillingResult billingResult;
    public final int responseCode;

    public BillingCodeHolder(com.android.billingclient.api.BillingResult billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
