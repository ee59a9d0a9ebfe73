/*
 * Request observer for one transfer-history page. Failures go to the view model's failed-message
 * result, and a success posts the whole page bean unchanged to transferList.
 */
package app.observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.TransferListBean;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

/**
 * Callback for one page of an anchor's resell (transfer) history.
 */
public final class TransferHistoryConsumer extends ErrorCallbackObserver<BaseBean<BasePageContentBean<TransferListBean>>> {
    public final TransactionHistoryViewModel viewModel;

    public TransferHistoryConsumer(final TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        viewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(BaseBean<BasePageContentBean<TransferListBean>> bean) {
        // postValue may be called from any thread, and if several pages arrive before observers
        // run, only the last is delivered.
        viewModel.transferList.postValue(bean.getResult());
    }
}
