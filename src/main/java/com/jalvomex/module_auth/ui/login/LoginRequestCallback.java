/*
 * Receives the reply to the request made by LoginViewModel.login. Success stores the UserLoginBean
 * through GamfunUtils, posts it on loginResult and records a successful signin_submit. Failure
 * posts a CommonResult to the shared failure LiveData and records a failed signin_submit.
 */
package com.jalvomex.module_auth.ui.login;

import android.util.Log;


import app.network.ErrorCallbackObserver;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;

import app.image.AnalyticsHelper;


public final class LoginRequestCallback extends ErrorCallbackObserver {
        public final LoginViewModel viewModel;
        public final String password;

        public LoginRequestCallback(LoginViewModel viewModel, String password) {
            this.viewModel = viewModel;
            this.password = password;
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            Log.e("LoginViewModel", "sendLoginRequest 请求失败 " + errorMsg);
            this.viewModel.getFailedMessage().postValue(new CommonResult(errorCode, errorMsg));
            // Every failure is recorded with error_note wrong_pw, whatever errorCode came back.
            AnalyticsHelper.trackEventWithProperties("signin_submit", new WrongPasswordParams(this));
        }

        @Override
        public void onSuccess(Object o) {
            BaseBean baseBean = (BaseBean) o;
            Log.d("LoginViewModel", "sendLoginRequest 请求成功" + " .....");
            // The bean is stored before it is posted. loginResult is created here only if
            // PhoneLoginActivity has not already created and observed it.
            GamfunUtils.saveLoginBean((UserLoginBean) baseBean.getResult());
            if (this.viewModel.loginResult == null) {
                this.viewModel.loginResult = new UnPeekLiveData<>();
            }
            this.viewModel.loginResult.postValue((UserLoginBean) baseBean.getResult());
            AnalyticsHelper.trackEventWithProperties("signin_submit", new SignInSuccessParams(this));
        }
    }
