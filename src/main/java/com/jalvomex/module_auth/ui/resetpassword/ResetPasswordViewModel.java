/*
 * Holds the inputs of the reset-password flow and the LiveData channels that the request callbacks
 * post into and the activity observes. Most channels are created by whichever side touches them
 * first, while resetResult starts out already created.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import com.jalvomex.module_auth.bean.CountryBean;
import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class ResetPasswordViewModel extends SimpleViewModel {
    public String phoneNumber;
    public String countryCode;
    public String smsCode;
    public String password;
    public UnPeekLiveData<String> smsCodeResult; // 请求验证码成功的提示消息
    public UnPeekLiveData<VerifySmsBean> verifyResult; // 校验验证码成功的返回结果
    public UnPeekLiveData<String> resetResult = new UnPeekLiveData<>(); // 重设密码成功的返回消息
    public UnPeekLiveData<CountryBean> countryResult;

    // 以下方法供回调类读取 mFailedMessage
    public static UnPeekLiveData getSmsCodeFailedMessage(ResetPasswordViewModel viewModel) {
        // All five accessors return the same inherited mFailedMessage, so failures from every
        // request share one stream and can be told apart only by their code and message.
        return viewModel.mFailedMessage;
    }

    public static UnPeekLiveData getVerifyRejectedMessage(ResetPasswordViewModel viewModel) {
        return viewModel.mFailedMessage;
    }

    public static UnPeekLiveData getVerifyFailedMessage(ResetPasswordViewModel viewModel) {
        return viewModel.mFailedMessage;
    }

    public static UnPeekLiveData getModifyFailedMessage(ResetPasswordViewModel viewModel) {
        return viewModel.mFailedMessage;
    }

    public static UnPeekLiveData getCountryFailedMessage(ResetPasswordViewModel viewModel) {
        return viewModel.mFailedMessage;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
