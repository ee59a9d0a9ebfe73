/*
 * Sends a barrage message to a room through CommonApi and exposes the returned BalanceBean through
 * an UnPeekLiveData that is created on first use. Failures are logged with FailureLog and
 * forwarded to the inherited failed-message channel.
 */
package com.jalvomex.lib_common.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.constraintlayout.core.state.FailureLog;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.user.BalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.util.HashMap;

public class MessageInputBarViewModel extends SimpleViewModel {
    private static final String TAG = MessageInputBarViewModel.class.getSimpleName();

    /**
     * Starts null and is only created by the getter, so code must read it through
     * getSendBarrageMessageLiveDate rather than the field.
     */
    private UnPeekLiveData<BalanceBean> mSendBarrageMessageLiveDate;

    public UnPeekLiveData<BalanceBean> getSendBarrageMessageLiveDate() {
        if (mSendBarrageMessageLiveDate == null) {
            mSendBarrageMessageLiveDate = new UnPeekLiveData<>();
        }
        return mSendBarrageMessageLiveDate;
    }

    public void requestSendBarrageMessage(String roomId, String content) {
        // Both values must be non-empty; if either is null or empty, the method returns without
        // making a request or posting a value.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(content)) return;

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("roomId", roomId);
        paramsMap.put("content", content);

        CommonApi commonApi = RetrofitFactory.createService(CommonApi.class);
        android.support.v4.media.RequestSteps.ioToMain(commonApi.sendBarrage(paramsMap))
                .subscribe(new ErrorCallbackObserver<BaseBean<BalanceBean>>() {
                    @Override
                    public void onFailure(int code, String message) {
                        FailureLog.error("requestSendBarrageMessage 请求失败 ... code = ", code, ", message = ", message, TAG);
                        getFailedMessage().postResult(code, message);
                    }

                    @Override
                    public void onSuccess(BaseBean<BalanceBean> balanceBeanBaseBean) {
                        // Goes through the getter, so the holder exists even if no observer has
                        // asked for it yet. The result is posted before the log line runs, and it
                        // is posted even when null.
                        getSendBarrageMessageLiveDate().postValue(balanceBeanBaseBean.getResult());
                        Log.d(TAG, "requestSendBarrageMessage 请求成功 ... bean.getResult() = " + JsonUtils.formatJsonString(balanceBeanBaseBean.getResult()));
                    }
                });
    }
}
