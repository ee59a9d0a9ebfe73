/*
 * Takes the server reply for one wallet transaction's detail and posts it to the history view
 * model. The result goes into transactionDetail; a failure's code and message go into its
 * failed-message holder.
 */
package observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.TransactionDetailBean;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.bean.BaseBean;

/**
 * Callback for the detail of one wallet transaction.
 */
public final class TransactionDetailObserver extends ErrorCallbackObserver<BaseBean<TransactionDetailBean>> {
    public final TransactionHistoryViewModel viewModel;

    public TransactionDetailObserver(final TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        viewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(BaseBean<TransactionDetailBean> bean) {
        // postValue is used, so this callback may run off the main thread.
        viewModel.transactionDetail.postValue(bean.getResult());
    }
}
