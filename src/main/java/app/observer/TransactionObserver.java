package app.observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.TransactionListBean;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.bean.BaseBean;

/**
 * Callback for one page of the transaction history of one type; the list is marked with that type for the tab that
 * asked.
 */
public final class TransactionObserver extends ErrorCallbackObserver<BaseBean<TransactionListBean>> {
    public final TransactionHistoryViewModel viewModel;
    public final int queryType;

    public TransactionObserver(final TransactionHistoryViewModel viewModel, final int queryType) {
        this.viewModel = viewModel;
        this.queryType = queryType;
    }

    @Override
    public void onFailure(int code, String message) {
        viewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(BaseBean<TransactionListBean> bean) {
        TransactionListBean list = bean.getResult();
        list.queryType = queryType;
        viewModel.transactionList.postValue(list);
    }
}
