/*
 * Serves as a listener target for phone verification flows. Its own callbacks and load do nothing;
 * results are pushed to its listener by observers such as BindPhoneObserver, ToastNotifyObserver
 * and VerifySmsObserver calling notifyResultToListener on it. The static sendSmsCode2 requests an
 * SMS code and reports back only through toasts.
 */
package com.jalvomex.module_user.model;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import com.jalvomex.lib_common.api.CommonApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;
import network.RequestTransformer;

import observer.RequestObserver;

import java.util.HashMap;

public final class PhoneVerificationModel extends BaseMvvmModel {
    public PhoneVerificationModel() {
        super(false, 0);
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        String data = (String) result;
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {

    }

    @Override
    public void load() {

    }

    @SuppressLint("CheckResult")
    public static void sendSmsCode2(String username, String countryCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", username);
        params.put("countryCode", countryCode);
        params.put("type", "2");
        Observable<BaseBean<String>> smsCodeCall = ApiClient.createService(CommonApi.class).sendSmsCode(params);
        ApiClient client = ApiClient.getInstance();
        smsCodeCall.compose(new RequestTransformer(client, new RequestObserver<>(
                new MvvmDataObserver() {
                    @Override
                    public void onSuccess(Object result, boolean isRefresh) {
                        BaseBean<String> data = (BaseBean<String>) result;
                        // The success toast shows the result string, not the message field that
                        // the other observers display.
                        ToastUtils.showShort(data.getResult());
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                })));
    }

}
