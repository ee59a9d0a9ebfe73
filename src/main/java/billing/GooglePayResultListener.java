package billing;

import com.android.billingclient.api.Purchase;

/** The outcome of a Google Play purchase that BillingManager started: paid and consumed (with the app's order id), or not. */
public interface GooglePayResultListener {
    void onGooglePayResultSucceed(Purchase purchase, String orderId);

    void onGooglePayResultFailed();
}
