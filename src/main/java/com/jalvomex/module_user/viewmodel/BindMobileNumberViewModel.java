/*
 * Checks whether a phone number is already registered. checkPhoneRegistered sends the number,
 * country code and a fixed account type of "0" through CommonApi. A RegistrationCheckObserver
 * wrapped in a RequestObserver passes the answer to the caller's callback. createModel supplies a
 * PhoneVerificationModel.
 */
package com.jalvomex.module_user.viewmodel;

import android.support.v4.media.ApiClientSteps;

import app.api.ApiClient;

import observer.RequestObserver;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.module_user.model.PhoneVerificationModel;
import com.jalvomex.module_user.model.RegistrationCheckObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.NumberStatueBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import network.RequestCallback;

public class BindMobileNumberViewModel extends BaseMvvmViewModel {

    /** 检测手机号码是否注册 */
    public final void checkPhoneRegistered(String phone, String countryCode, RequestCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("countryCode", countryCode);
        map.put("accountType", "0");
        Observable<BaseBean<NumberStatueBean>> call = ApiClient.createService(CommonApi.class).checkPhoneRegisterState(map);
        ApiClient client = ApiClient.getInstance();
        // The request starts when throughTransformer subscribes. The result reaches the caller
        // through the callback passed in, not through a field of this view model.
        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new RegistrationCheckObserver(callback)), call);
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new PhoneVerificationModel();
    }
}
