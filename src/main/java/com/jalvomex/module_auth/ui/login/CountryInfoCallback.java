package com.jalvomex.module_auth.ui.login;

import android.support.v4.media.l;

import androidx.appcompat.widget.h0_2;

import app.network.ErrorCallbackObserver;

import com.google.android.exoplayer2.z_2;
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
        h0_2.d("getCountryInfoByIp 请求失败 ", msg, "LoginViewModel");
        z_2.e(code, msg, this.viewModel.getFailedMessage());
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean baseBean = (BaseBean) o;
        l.d(baseBean, new StringBuilder("getCountryInfoByIp 请求成功 "), "LoginViewModel");
        if (baseBean == null || baseBean.getResult() == null) {
            return;
        }
        if (this.viewModel.countryInfo == null) {
            this.viewModel.countryInfo = new UnPeekLiveData<>();
        }
        this.viewModel.countryInfo.postValue((CountryResultByIpBean) baseBean.getResult());
    }
}
