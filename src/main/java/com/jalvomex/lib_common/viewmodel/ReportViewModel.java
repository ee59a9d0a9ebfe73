/*
 * Sends user and room reports to CommonApi and posts each outcome, success or failure, as a code
 * and message to the shared mResultData channel. Both report methods write to that channel, so the
 * posted value alone does not show which report it answers.
 */
package com.jalvomex.lib_common.viewmodel;

import android.util.Log;

import android.support.v4.media.RequestSteps;
import android.support.v4.media.StringSteps;

import androidx.concurrent.futures.RequestBodies;
import androidx.lifecycle.ViewModel;

import com.jalvomex.lib_common.api.CommonApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import app.network.RetrofitFactory;
import app.network.ErrorCallbackObserver;

import java.util.HashMap;

public class ReportViewModel extends ViewModel {
    private final UnPeekLiveData<CommonResult> mResultData = new UnPeekLiveData<>();

    public UnPeekLiveData<CommonResult> getResultData() {
        return mResultData == null ? new UnPeekLiveData<>() : mResultData;
    }

    /**
     * 举报用户
     *
     * @param offendingUserId 被举报用户id
     * @param type            举报原因
     */
    public void reportBadUser(String offendingUserId, int type) {
        // The request body pairs the reported user id with the numeric reason code under
        // reportType.
        HashMap map = RequestBodies.withKey("reportUserId", offendingUserId);
        map.put("reportType", type);
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).reportOffendingUser(map)).subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                Log.e("onFailure", "reportBadUser 请求失败 " + message);
                // A failure posts a status code and message, the same shape as a success, so
                // observers must read the code to tell the two apart.
                mResultData.postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<String> o) {
                StringSteps.logReply(o, new StringBuilder("reportBadUser 请求成功 "), "onSuccess");

                // A success without a result body still posts, so observers hear back.
                // reportBadRoom posts in that case too.
                if(o != null){
                    // The server's own code and message are posted; the string result is only
                    // logged.
                    getResultData().postResult(o.getCode(), o.getMessage());
                }

            }
        });
    }

    /**
     * 举报房间
     *
     * @param roomId 被举报房间id
     * @param type   举报原因
     */
    public void reportBadRoom(String roomId, int type) {
        HashMap map = RequestBodies.withKey("roomId", roomId);
        map.put("reportType", type);
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).reportBadRoom(map)).subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                Log.e("onFailure", "reportBadRoom 请求失败 " + message);
                mResultData.postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<String> o) {
                StringSteps.logReply(o, new StringBuilder("reportBadRoom 请求成功 "), "onSuccess");
                // As in reportBadUser, the server's code and message are posted and the string
                // result is only logged.
                getResultData().postResult(o.getCode(), o.getMessage());
            }
        });
    }

}
