/*
 * Handles the reply to the SMS-code check. A failure goes to the shared failure channel. A passing
 * result saves the returned token pair and posts the bean to verifyResult, and a result that does
 * not pass posts code 11009 with an empty message, which the activity turns into its wrong-code
 * text.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.util.Log;


import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;


public final class VerifySmsCodeCallback extends ErrorCallbackObserver {
    public final ResetPasswordViewModel viewModel;
    public final String password = "";

    public VerifySmsCodeCallback(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String error) {
        Log.e("onFailure", "verifySmsCode 请求失败 " + error);
        ResetPasswordViewModel.getVerifyFailedMessage(viewModel).postResult(code, error);
    }

    @Override
    public final void onSuccess(Object o) {
        BaseBean<VerifySmsBean> data = (BaseBean<VerifySmsBean>) o;
        if (data.getResult().isPass()) {
            // 验证码校验成功，保存token并发送校验结果
            GamfunUtils.saveTokensToSp(data.getResult().getToken(), data.getResult().getRefreshToken());
            if (viewModel.verifyResult == null) {
                viewModel.verifyResult = new UnPeekLiveData<>();
            }
            viewModel.verifyResult.postValue(data.getResult());
        } else {
            // 否则返回验证码校验失败
            ResetPasswordViewModel.getVerifyRejectedMessage(viewModel).postResult(11009, "");
        }
    }
}
