/*
 * Posts the income history page of an AnchormanPanelViewModel. Failures are logged and posted with
 * their code. A success is cast to BasePageContentBean and posted to incomeList, which is created
 * first if the view model has not made it yet.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

public final class IncomeHistoryCallback extends ErrorCallbackObserver {
    public final AnchormanPanelViewModel panelViewModel;

    public IncomeHistoryCallback(final AnchormanPanelViewModel panelViewModel){
        this.panelViewModel = panelViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("AnchormanPanelViewModel", "requestIncomeHistory 请求失败 " + message);
        panelViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        BaseBean bean = (BaseBean) object;
        Log.d("AnchormanPanelViewModel", "requestIncomeHistory 请求成功 ...");

        AnchormanPanelViewModel panelViewModel = this.panelViewModel;
        // Creating the holder when it is absent gives postValue a target, and a screen that
        // observes incomeList afterwards still gets this page because LiveData keeps its latest
        // value.
        if (panelViewModel.incomeList == null){
            panelViewModel.incomeList = new MutableLiveData<>();
        }
        panelViewModel.incomeList.postValue((BasePageContentBean) bean.getResult());
    }
}
