/*
 * Handles the reply to the SMS-code send. A failure is posted with its code and message to the
 * shared failure channel, and a success posts the server's message to smsCodeResult, which the
 * activity shows as a success toast.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class SendSmsCodeCallback extends ErrorCallbackObserver {
    public final ResetPasswordViewModel viewModel;

    public SendSmsCodeCallback(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String error) {
        Log.e("onFailure", "sendSmsCode 请求失败 " + error);
        ResetPasswordViewModel.getSmsCodeFailedMessage(viewModel).postResult(code, error);
    }

    @Override
    public final void onSuccess(Object o) {
        // The cast assumes the reply is a BaseBean whose result is a String.
        BaseBean<String> data = (BaseBean<String>) o;
        if (viewModel.smsCodeResult == null) {
            viewModel.smsCodeResult = new UnPeekLiveData<>();
        }
        viewModel.smsCodeResult.postValue(data.getResult());
    }
}
