/*
 * Receives the country lookup by IP and publishes the CountryResultByIpBean on
 * LoginViewModel.countryInfo. Failures go, with their code and message, to the same shared failure
 * LiveData the other login callbacks report to.
 */
package com.jalvomex.module_auth.ui.login;

import android.util.Log;

import android.support.v4.media.StringSteps;


import app.network.ErrorCallbackObserver;

import com.jalvomex.lib_common.bean.CountryResultByIpBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

public final class CountryInfoCallback extends ErrorCallbackObserver {

    public final LoginViewModel viewModel;

    public CountryInfoCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.e("LoginViewModel", "getCountryInfoByIp 请求失败 " + msg);
        this.viewModel.getFailedMessage().postResult(code, msg);
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        StringSteps.logReply(baseBean, new StringBuilder("getCountryInfoByIp 请求成功 "), "LoginViewModel");
        // A missing bean or result ends here without posting anything or reporting a failure, so
        // countryInfo observers get no update.
        if (baseBean == null || baseBean.getResult() == null) {
            return;
        }
        if (this.viewModel.countryInfo == null) {
            this.viewModel.countryInfo = new UnPeekLiveData<>();
        }
        this.viewModel.countryInfo.postValue((CountryResultByIpBean) baseBean.getResult());
    }
}
