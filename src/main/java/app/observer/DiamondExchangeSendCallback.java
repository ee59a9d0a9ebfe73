/*
 * Forwards the diamond exchange send reply to a WalletViewModel. Failures are logged under its tag
 * and posted with their code. On success the whole BaseBean, not just its result, is posted to
 * exchangeResult.
 */
package app.observer;

import android.util.Log;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class DiamondExchangeSendCallback extends ErrorCallbackObserver {
    public final WalletViewModel walletViewModel;

    public DiamondExchangeSendCallback(final WalletViewModel walletViewModel) {
        this.walletViewModel = walletViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e(walletViewModel.tag, "sendDiamondExchangeRequest 请求失败 " + message);
        walletViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        BaseBean bean = (BaseBean) object;
        // No success check is made here, so observers of exchangeResult receive the bean as it
        // arrived and read its outcome themselves.
        walletViewModel.exchangeResult.postValue(bean);
    }
}
