package app.util;

public final class BillingCodeHolder {

    public final com.android.billingclient.api.c_2 billingResult;
    /**
     * Stored separately from billingResult; this class never derives it from that result.
     */
    public final int responseCode;

    public BillingCodeHolder(com.android.billingclient.api.c_2 billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }
}
