/*
 * Handles the verify-SMS-code response sent when backButton is pressed. On success with a non-null
 * result it saves the token and refresh token, posts the VerifySmsBean to verifySmsLiveData, where
 * the activity logs in if isPass is true, and records a successful signin_submit event. On failure
 * it posts a CommonResult to the failed-message LiveData and records a failed signin_submit event.
 */
package com.jalvomex.module_auth.ui.register;

import android.util.Log;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.utils.GamfunUtils;


import app.image.AnalyticsHelper;
import app.network.ErrorCallbackObserver;

public final class VerifySmsCallback extends ErrorCallbackObserver {
    public final RegisterViewModel viewModel;
    public final String password;

    public VerifySmsCallback(RegisterViewModel viewModel, String password) {
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean<VerifySmsBean> baseBean = (BaseBean<VerifySmsBean>) data;
        Log.d("onSuccess", "verifySmsCode 请求成功 ");
        // A null result skips token storage, the LiveData post and the analytics event, so the
        // activity sees no response.
        if (baseBean.getResult() != null) {
            GamfunUtils.saveTokensToSp(baseBean.getResult().getToken(), baseBean.getResult().getRefreshToken());
            viewModel.verifySmsLiveData.postValue(baseBean.getResult());
            AnalyticsHelper.trackEventWithProperties("signin_submit", new SignInSuccessParams(this));
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        Log.e("onFailure", "verifySmsCode 请求失败 " + errorMsg);
        RegisterViewModel.failedMessageFor(viewModel).postValue(new CommonResult(errorCode, errorMsg));
        AnalyticsHelper.trackEventWithProperties("signin_submit", new SignInFailureParams(this));
    }
}
