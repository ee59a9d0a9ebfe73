/*
 * Handles the reply to the register-state check for a phone number. Success becomes a 1-or-0 value
 * on LoginViewModel.registeredState, and failure forwards its code and message to the view model's
 * shared failure LiveData.
 */
package com.jalvomex.module_auth.ui.login;

import android.util.Log;

import android.support.v4.media.StringSteps;


import app.network.ErrorCallbackObserver;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.NumberStatueBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class CheckRegisterStateCallback extends ErrorCallbackObserver {

    public final LoginViewModel viewModel;

    public CheckRegisterStateCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.e("LoginViewModel", "checkRegisterState 请求失败 " + msg);
        this.viewModel.getFailedMessage().postResult(code, msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        StringSteps.logReply(baseBean, new StringBuilder("checkRegisterState 请求成功 "), "LoginViewModel");
        // registeredState is created here only if nothing has created it yet. The NumberStatueBean
        // flag then maps true to 1 and false to 0.
        if (this.viewModel.registeredState == null) {
            this.viewModel.registeredState = new UnPeekLiveData<>();
        }
        this.viewModel.registeredState.postValue(((NumberStatueBean) baseBean.getResult()).isRegistered()? 1: 0);
    }
}
