/*
 * Handles the reply to a product-details query. A bad response code or an empty list is logged
 * with both values and reported to the manager's purchase callback if one is set. Otherwise the
 * first product starts the billing flow through the static billing client, from the given
 * activity.
 */
package app.image;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/** The product found: Play's purchase screen opens for it; none found: the purchase fails. */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public final Activity activity;

    public ProductDetailsCallback(BillingManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        // Both cases count as failure: for example, code OK with size 0 still means there is
        // nothing to buy.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
            Log.e(manager.TAG, "onProductDetailsResponse code = " + billingResult.getResponseCode() + ", size = " + list.size());
            if (manager.purchaseCallback != null) {
                manager.purchaseCallback.onGooglePayResultFailed();
            }
            return;
        }
        // Only list.get(0) is bought, and any further products in the reply are ignored.
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(list.get(0)).build();
        BillingManager.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params)).build());
    }
}
