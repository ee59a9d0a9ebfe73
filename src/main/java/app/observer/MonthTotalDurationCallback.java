/*
 * Delivers one month's total live duration to an AnchormanPanelViewModel, keeping the dateStr and
 * queryType of the request. dateStr appears only in log lines. queryType sets the bean's queryType
 * to 0 for CHATROOM and 1 otherwise. Failures are posted with their code, and successes go to
 * monthTotalDuration, which is created on demand.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.MonthTotalDurationBean;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class MonthTotalDurationCallback extends ErrorCallbackObserver {
    public final String dateStr;
    public final String queryType;
    public final AnchormanPanelViewModel panelViewModel;

    public MonthTotalDurationCallback(final AnchormanPanelViewModel panelViewModel, final String dateStr, final String queryType){
        this.panelViewModel = panelViewModel;
        this.dateStr = dateStr;
        this.queryType = queryType;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("AnchormanPanelViewModel", "requestLiveShowMonthTotalDuration 请求失败 dateStr = " + dateStr + ",message =" + message);
        panelViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<MonthTotalDurationBean> bean = (BaseBean<MonthTotalDurationBean>)object;
        String dateStr = this.dateStr;
        String queryType = this.queryType;
        Log.d("AnchormanPanelViewModel", "requestLiveShowMonthTotalDuration 请求成功 ...dateStr = " + dateStr + ", queryType = " + queryType);
        // The result must be non-null, since its queryType field is written before posting.
        MonthTotalDurationBean data = bean.getResult();
        // For example, queryType "CHATROOM" gives 0, while any other string or null gives 1, and
        // this int is what the posted bean carries.
        data.queryType = ("CHATROOM".equals(queryType)) ? 0 : 1;
        AnchormanPanelViewModel panelViewModel = this.panelViewModel;
        if (panelViewModel.monthTotalDuration == null){
            panelViewModel.monthTotalDuration = new MutableLiveData<>();
        }
        panelViewModel.monthTotalDuration.postValue(data);
    }
}
