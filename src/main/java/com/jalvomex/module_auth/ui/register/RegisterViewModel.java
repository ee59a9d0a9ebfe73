/*
 * Holds the registration inputs that RegisterActivity copies in before each request and that its
 * observers read back, plus the LiveData the request callbacks post their results to.
 */
package com.jalvomex.module_auth.ui.register;

import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class RegisterViewModel extends SimpleViewModel {

    public String account;
    public String countryCode;
    public String smsCode;
    public String password;
    public UnPeekLiveData<String> smsSentLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<VerifySmsBean> verifySmsLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<UserLoginBean> loginLiveData;

    public RegisterViewModel() {
        new UnPeekLiveData<>();
        loginLiveData = new UnPeekLiveData<>();
    }

    /**
     * failedMessageFrom, failedMessageFor and failedMessageOn all return the inherited
     * mFailedMessage; SendSmsCallback, VerifySmsCallback and LoginCallback each use a different
     * one.
     */
    public static UnPeekLiveData failedMessageFrom(RegisterViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData failedMessageFor(RegisterViewModel model) {
        return model.mFailedMessage;
    }

    public static UnPeekLiveData failedMessageOn(RegisterViewModel model) {
        return model.mFailedMessage;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
