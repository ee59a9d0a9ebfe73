/*
 * Delivers the diamond exchange list reply to a WalletViewModel. A failure is logged under the
 * view model's tag and posted with its code to the failed-message holder. A success is handed to
 * StringSteps.logReply and, when it carries a result, posted to diamondExchange.
 */
package app.observer;

import android.support.v4.media.StringSteps;
import android.util.Log;

import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.bean.DiamondExchangeBean;
import com.jalvomex.module_user.viewmodel.WalletViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class DiamondExchangeListCallback extends ErrorCallbackObserver {
    public final WalletViewModel walletViewModel;

    public DiamondExchangeListCallback(final WalletViewModel walletViewModel) {
        this.walletViewModel = walletViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e(walletViewModel.tag, "getDiamondExchangeListRequest 请求失败 " + message);
        walletViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<DiamondExchangeBean> bean = (BaseBean<DiamondExchangeBean>) object;
        StringSteps.logReply(bean, new StringBuilder("getDiamondExchangeListRequest 请求成功 "), walletViewModel.tag);
        // A null reply or a reply without a result posts nothing, so observers keep the last list
        // diamondExchange held.
        if (bean != null && bean.getResult() != null){
            walletViewModel.diamondExchange.postValue(bean.getResult());
        }
    }
}
