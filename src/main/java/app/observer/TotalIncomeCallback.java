/*
 * Delivers the total income figures to an AnchormanPanelViewModel. On success the IncomeTotalBean
 * result is posted to incomeTotal, which is created first if the view model has not made it.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.IncomeTotalBean;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class TotalIncomeCallback extends ErrorCallbackObserver {
    public final AnchormanPanelViewModel panelViewModel;

    public TotalIncomeCallback(final AnchormanPanelViewModel panelViewModel){
        this.panelViewModel = panelViewModel;
    }

    @Override
    public void onFailure(int code, String message) {
        // The failure is written to the error log with the server message and goes no further.
        Log.e("AnchormanPanelViewModel", "requestTotalIncome 请求失败 " + message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<IncomeTotalBean> bean = (BaseBean<IncomeTotalBean>)object;
        Log.d("AnchormanPanelViewModel", "requestTotalIncome 请求成功 ...");
        AnchormanPanelViewModel panelViewModel = this.panelViewModel;
        if (panelViewModel.incomeTotal == null){
            panelViewModel.incomeTotal = new MutableLiveData<>();
        }
        // A null result is posted as is, replacing any earlier total with null.
        panelViewModel.incomeTotal.postValue(bean.getResult());
    }
}
