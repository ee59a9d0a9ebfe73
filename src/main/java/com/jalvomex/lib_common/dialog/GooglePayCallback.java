/*
 * Relays Google Play billing results to the recharge dialog. A successful purchase goes to the
 * dialog's view model through requestRechargeCallback. A failure shows a toast.
 */
package com.jalvomex.lib_common.dialog;

import android.util.Log;

import billing.GooglePayResultListener;

import com.android.billingclient.api.Purchase;
import com.jalvomex.lib_common.R;
import com.welretra.lib_base.utils.ToastUtils;

public final class GooglePayCallback implements GooglePayResultListener {
    public final BottomRechargeDialog dialog;

    public GooglePayCallback(BottomRechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGooglePayResultSucceed(Purchase purchase, String str) {
        Log.d("BottomRechargeDialog", "startGooglePayment... onGooglePayResultSucceed...");
        // Sends the purchase's raw JSON and the listener's second argument along with the dialog's
        // payAmount, read at callback time rather than when the payment started.
        this.dialog.rechargeViewModel.requestRechargeCallback(purchase.getOriginalJson(), str, this.dialog.payAmount);
    }

    @Override
    public final void onGooglePayResultFailed() {
        Log.e("BottomRechargeDialog", "startGooglePayment... onGooglePayResultFailed...");
        // No toast is shown once the dialog is no longer visible.
        if (this.dialog.isVisible()) {
            ToastUtils.showFailed(this.dialog.getString(R.string.payment_failed));
        }
    }
}
