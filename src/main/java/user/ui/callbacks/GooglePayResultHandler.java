/*
 * Bridges billing results to the wallet screen. A successful purchase is forwarded with the
 * pending amount to the view model, and a failure shows a toast and resets the payment state.
 */
package user.ui.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.activity.WalletActivity;
import com.welretra.lib_base.utils.ToastUtils;

import billing.GooglePayResultListener;

public final class GooglePayResultHandler implements GooglePayResultListener {

    public final WalletActivity wallet;

    public GooglePayResultHandler(WalletActivity wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onGooglePayResultSucceed(Purchase purchase, String orderId) {
        String googleOrderId = purchase.getOrderId();
        // An empty Google order id is logged as null.
        Log.d("WalletActivity", "onGooglePayResultSucceed: mRechargeAmount = " + wallet.payAmount
                + ", Google orderId = " + (TextUtils.isEmpty(googleOrderId) ? null : googleOrderId) + ", orderId = " + orderId);
        // Sends the purchase's raw JSON, the app's own order id and the wallet's payAmount
        // together.
        wallet.mViewModel.requestRechargeCallback(purchase.getOriginalJson(), orderId, wallet.payAmount);
    }

    @Override
    public void onGooglePayResultFailed() {
        ToastUtils.showFailed(wallet.getString(R.string.payment_failed));
        wallet.resetPaymentState();
    }
}
