package user.ui.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.activity.WalletActivity;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.utils.ToastUtils;

import billing.GooglePayCallback;

public final class GooglePayResultHandler implements GooglePayCallback {

    public final WalletActivity wallet;

    public GooglePayResultHandler(WalletActivity wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onGooglePayResultSucceed(Purchase purchase, String orderId) {
        // An empty Google order id is logged as null.
        String googleOrderId = purchase.c.optString("orderId");
        Log.d("WalletActivity", "onGooglePayResultSucceed: mRechargeAmount = " + wallet.payAmount
                + ", Google orderId = " + (TextUtils.isEmpty(googleOrderId) ? null : googleOrderId) + ", orderId = " + orderId);
        ((WalletViewModel) WalletActivity.getBalanceViewModel(wallet)).requestRechargeCallback(purchase.a, orderId, wallet.payAmount);
    }

    @Override
    public void onGooglePayFailed() {
        ToastUtils.showFailed(wallet.getString(R.string.payment_failed));
        // Every failure both shows the toast and resets the wallet's payment state.
        wallet.resetPaymentState();
    }
}
