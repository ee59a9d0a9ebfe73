/*
 * Holds state shared across the login screens: phoneNumber, countryCode and region. It also holds
 * three LiveData fields that stay null until a callback or the activity creates them. login sends
 * the credentials through AuthApi.userLogin and hands the reply to LoginRequestCallback.
 */
package com.jalvomex.module_auth.ui.login;

import android.support.v4.media.RequestSteps;

import app.network.RetrofitFactory;

import com.jalvomex.lib_common.bean.CountryResultByIpBean;
import com.jalvomex.module_auth.api.AuthApi;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import java.util.HashMap;

public class LoginViewModel extends SimpleViewModel {

    public UnPeekLiveData<UserLoginBean> loginResult;

    //1代表已注册
    public UnPeekLiveData<Integer> registeredState;

    public UnPeekLiveData<CountryResultByIpBean> countryInfo;

    public void login(int loginType, String phoneNumber, String password, String countryCode) {
        HashMap<String, Object> map = new HashMap<>();
        // The phone number goes under the "username" key, and these four entries make up the whole
        // request map.
        map.put("username", phoneNumber);
        map.put("password", password);
        map.put("countryCode", countryCode);
        map.put("loginType", loginType);
        RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).userLogin(map)).subscribe(new LoginRequestCallback(this, password));
    }

    public String phoneNumber;
    public String countryCode;
    public String region;
}
