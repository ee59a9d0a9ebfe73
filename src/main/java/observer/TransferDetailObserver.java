/*
 * Takes the server reply for one resell transfer's detail and posts it to the history view model.
 * The result goes into transferDetail; a failure goes into the same failed-message holder the
 * transaction detail observer uses.
 */
package observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.TransferDetailBean;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.bean.BaseBean;

/**
 * Callback for the detail of one resell transfer.
 */
public final class TransferDetailObserver extends ErrorCallbackObserver<BaseBean<TransferDetailBean>> {
    public final TransactionHistoryViewModel viewModel;

    public TransferDetailObserver(final TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        viewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(BaseBean<TransferDetailBean> bean) {
        // Only the result is posted; the reply's other fields are not passed on.
        viewModel.transferDetail.postValue(bean.getResult());
    }
}
