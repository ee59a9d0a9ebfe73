/*
 * Request observer for resell points. A failure's code and message go to the view model's
 * failed-message result. A success posts the reply's result to resellPoints, and postValue lets
 * that run from any thread.
 */
package app.observer;

import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.bean.ResellPointsBean;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.bean.BaseBean;

/**
 * Callback for an anchor's resell points on the resell history tab.
 */
public final class ResellPointsConsumer extends ErrorCallbackObserver<BaseBean<ResellPointsBean>> {
    public final TransactionHistoryViewModel viewModel;

    public ResellPointsConsumer(final TransactionHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        viewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(BaseBean<ResellPointsBean> bean) {
        viewModel.resellPoints.postValue(bean.getResult());
    }
}
