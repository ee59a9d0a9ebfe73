/*
 * Continues phone binding after an SMS code check. If the verification result passes, it sends a
 * bind request with the stored username, password and country code. That request's outcome goes to
 * BindPhoneObserver, which toasts and notifies the PhoneVerificationModel listener. A failed check
 * or a failed request leads to nothing further.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import app.api.ApiClient;
import account.AccountBindApi;
import io.reactivex.rxjava3.core.Observable;
import network.RequestTransformer;

import observer.RequestObserver;

import java.util.HashMap;

public final class VerifySmsObserver implements MvvmDataObserver {
    public final PhoneVerificationModel model;
    public final String username;
    public final String countryCode;
    public final String password;

    public VerifySmsObserver(PhoneVerificationModel model, String username, String countryCode, String nickName,
                      String password) {
        this.model = model;
        this.username = username;
        this.countryCode = countryCode;
        this.password = password;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean<VerifySmsBean> data = (BaseBean<VerifySmsBean>) result;
        // When isPass is false this observer does nothing, so it shows no toast and sends no
        // notification.
        if (data.getResult().isPass()) {
            HashMap<String, Object> params = new HashMap<>();
            // bindType is sent as the fixed string "0". The credentials come from the constructor,
            // not from the verification response.
            params.put("bindType", "0");
            params.put("username", username);
            params.put("password", password);
            params.put("countryCode", countryCode);
            Observable<BaseBean<Object>> bindCall = ApiClient.createService(AccountBindApi.class).bindAccount(params);
            ApiClient client = ApiClient.getInstance();
            bindCall.compose(new RequestTransformer(client,
                    new RequestObserver<>(new BindPhoneObserver(model, username))));
        }
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {

    }
}
