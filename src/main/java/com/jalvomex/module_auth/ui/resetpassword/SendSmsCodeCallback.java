package com.jalvomex.module_auth.ui.resetpassword;

import androidx.appcompat.widget.h0_2;

import com.google.android.exoplayer2.z_2;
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
        h0_2.d("sendSmsCode 请求失败 ", error, "onFailure");
        z_2.e(code, error, ResetPasswordViewModel.getSmsCodeFailedMessage(viewModel));
    }

    @Override
    public final void onSuccess(Object o) {
        BaseBean<String> data = (BaseBean<String>) o;
        if (viewModel.smsCodeResult == null) {
            viewModel.smsCodeResult = new UnPeekLiveData<>();
        }
        viewModel.smsCodeResult.postValue(data.getResult());
    }
}
