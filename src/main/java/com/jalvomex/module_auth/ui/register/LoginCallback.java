/*
 * Handles the login response that RegisterActivity requests once SMS verification passes. On
 * success it saves the returned UserLoginBean through GamfunUtils and posts it to loginLiveData,
 * whose observer in the activity opens the profile setup screen. On failure it posts the code and
 * message to the view model's failed-message LiveData through failedMessageOn.
 */
package com.jalvomex.module_auth.ui.register;

import android.util.Log;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;

import app.network.ErrorCallbackObserver;

public final class LoginCallback extends ErrorCallbackObserver {
    public final RegisterViewModel viewModel;

    public LoginCallback(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        BaseBean<UserLoginBean> baseBean = (BaseBean<UserLoginBean>) data;
        Log.d("onSuccess", "sendLoginRequest 请求成功 ...");
        GamfunUtils.saveLoginBean(baseBean.getResult());
        viewModel.loginLiveData.postValue(baseBean.getResult());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        Log.e("onFailure", "sendLoginRequest 请求失败 " + errorMsg);
        RegisterViewModel.failedMessageOn(viewModel).postResult(errorCode, errorMsg);
    }
}
