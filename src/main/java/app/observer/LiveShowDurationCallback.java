/*
 * Delivers live-show duration pages to an AnchormanPanelViewModel, keeping the queryType the
 * request was made with. Failures are logged and posted with their code. On success the page is
 * tagged with a subType derived from queryType, then posted to liveShowDurations, which is created
 * on demand.
 */
package app.observer;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

public final class LiveShowDurationCallback extends ErrorCallbackObserver {
    public final String queryType;
    public final AnchormanPanelViewModel panelViewModel;

    public LiveShowDurationCallback(final AnchormanPanelViewModel panelViewModel, final String queryType) {
        this.panelViewModel = panelViewModel;
        this.queryType = queryType;
    }

    @Override
    public void onFailure(int code, String message) {
        Log.e("AnchormanPanelViewModel", "requestLiveShowDuration 请求失败 " + message);
        panelViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        BaseBean bean = (BaseBean) object;
        String queryType = this.queryType;
        Log.d("AnchormanPanelViewModel", "requestLiveShowDuration 请求成功 ...queryType = " + queryType);
        BasePageContentBean pageContent = (BasePageContentBean) bean.getResult();
        // A null page posts nothing and leaves liveShowDurations unchanged.
        if (pageContent != null) {
            // subType is 0 only for the exact string CHATROOM, and any other value, null included,
            // gives 1. For example, "chatroom" yields 1 because equals is case-sensitive.
            pageContent.subType = ("CHATROOM".equals(queryType)) ? 0 : 1;
            AnchormanPanelViewModel panelViewModel = this.panelViewModel;
            if (panelViewModel.liveShowDurations == null){
                panelViewModel.liveShowDurations = new MutableLiveData<>();
            }
            panelViewModel.liveShowDurations.postValue(pageContent);
        }
    }
}
