/*
 * Routes the fans list reply to a TopFansViewModel. A failure is logged under the fixed tag
 * onFailure and posted with its code to the failed-message holder. A success is handed to
 * StringSteps.logReply, and its paginated result is posted to topFansLiveData.
 */
package app.observer;

import android.util.Log;

import android.support.v4.media.StringSteps;


import app.network.ErrorCallbackObserver;
import com.jalvomex.module_user.bean.FansBeanWithPagination;
import com.jalvomex.module_user.viewmodel.TopFansViewModel;
import com.welretra.lib_base.bean.BaseBean;

public final class FansListCallback extends ErrorCallbackObserver {
    public final TopFansViewModel topFansViewModel;

    public FansListCallback(final TopFansViewModel topFansViewModel) {
        this.topFansViewModel = topFansViewModel;
    }
    @Override
    public void onFailure(int code, String message) {
        Log.e("onFailure", "requestFansList 请求失败 " + message);
        topFansViewModel.getFailedMessage().postResult(code, message);
    }

    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<FansBeanWithPagination> bean = (BaseBean<FansBeanWithPagination>) object;
        StringSteps.logReply(bean, new StringBuilder("requestFansList 请求成功 "), "onSuccess");
        // topFansLiveData is never created here, unlike several other callbacks, so it must already exist.
        // A null result is posted as is.
        topFansViewModel.topFansLiveData.postValue(bean.getResult());
    }
}
