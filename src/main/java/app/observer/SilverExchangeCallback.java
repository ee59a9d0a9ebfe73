/*
 * Handles the silver exchange reply for a WalletViewModel. Failures are logged under its tag and
 * posted with their code. On success the result string is posted to exchangeMessage.
 */
package app.observer;

import android.util.Log;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class SilverExchangeCallback extends ErrorCallbackObserver {
    public final WalletViewModel walletViewModel;

    public SilverExchangeCallback(final WalletViewModel walletViewModel) {
        this.walletViewModel = walletViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e(walletViewModel.tag, "sendSilverExchangeRequest 请求失败 " + message);
        walletViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<String> bean = (BaseBean<String>) object;
        // No null check is made on the result, so a null string is posted like any other.
        walletViewModel.exchangeMessage.postValue(bean.getResult());
    }
}
