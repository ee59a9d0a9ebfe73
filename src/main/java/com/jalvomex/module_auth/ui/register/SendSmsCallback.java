/*
 * Receives the send-SMS-code response. A non-null BaseBean's result is posted to smsSentLiveData,
 * where RegisterActivity shows a sent toast for non-null values; failures post the code and
 * message to the failed-message LiveData through failedMessageFrom.
 */
package com.jalvomex.module_auth.ui.register;

import android.util.Log;


import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

public final class SendSmsCallback extends ErrorCallbackObserver {
    public final RegisterViewModel viewModel;

    public SendSmsCallback(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean<String> baseBean = (BaseBean<String>) data;
        if (baseBean != null) {
            viewModel.smsSentLiveData.postValue(baseBean.getResult());
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        Log.e("onFailure", "sendSmsCode 请求失败 " + errorMsg);
        RegisterViewModel.failedMessageFrom(viewModel).postResult(errorCode, errorMsg);
    }
}
