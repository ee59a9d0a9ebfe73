package com.jalvomex.module_auth.ui.register;

import androidx.appcompat.widget.h0_2;

import com.google.android.exoplayer2.z_2;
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
        h0_2.d("sendSmsCode 请求失败 ", errorMsg, "onFailure");
        z_2.e(errorCode, errorMsg, RegisterViewModel.failedMessageFrom(viewModel));
    }
}
