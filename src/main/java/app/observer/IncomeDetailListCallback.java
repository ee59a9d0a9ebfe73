/*
 * Delivers a page of income detail records to an IncomeDialogViewModel. Failures are logged and
 * posted with their code to the failed-message holder. On success the BasePageContentBean result
 * is posted unchanged to incomeDetails.
 */
package app.observer;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.IncomeDetailBean;
import com.jalvomex.module_user.viewmodel.IncomeDialogViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

public final class IncomeDetailListCallback extends ErrorCallbackObserver {
    public final IncomeDialogViewModel incomeDialogViewModel;

    public IncomeDetailListCallback(final IncomeDialogViewModel incomeDialogViewModel){
        this.incomeDialogViewModel = incomeDialogViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("IncomeDialogViewModel", "requestIncomeDetailList 请求失败 " + message);
        incomeDialogViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<BasePageContentBean<IncomeDetailBean>> bean = (BaseBean<BasePageContentBean<IncomeDetailBean>>)object;
        Log.d("IncomeDialogViewModel", "requestIncomeDetailList 请求成功");
        // A null result is posted too. SettlementIncomeCallback posts to the same incomeDetails,
        // so the holder shows whichever reply was posted last.
        incomeDialogViewModel.incomeDetails.postValue(bean.getResult());
    }
}
