/*
 * Receives the result of the password-change request. On failure it posts a CommonResult with the
 * code and message to the view model's failure channel, and on success it posts the server's reply
 * string to resetResult. Both paths then send a "set_pw_submit" analytics event whose is_success
 * property is "0" or "1".
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.util.Log;

import android.support.v4.media.StringSteps;


import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;


import app.image.AnalyticsHelper;

public final class ModifyPasswordCallback extends ErrorCallbackObserver {
    public final ResetPasswordViewModel viewModel;

    public ModifyPasswordCallback(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String error) {
        Log.e("onFailure", "modifyPasswordRequest 请求失败 " + error);
        ResetPasswordViewModel.getModifyFailedMessage(viewModel).postValue(new CommonResult(code, error));
        AnalyticsHelper.trackEventWithProperties("set_pw_submit", new SetPasswordFailureParams(this));
    }

    @Override
    public final void onSuccess(Object result) {
        BaseBean<String> data = (BaseBean<String>) result;
        StringSteps.logReply(data, new StringBuilder("modifyPasswordRequest 请求成功 "), "onSuccess");
        /// 密码修改成功后，存储相关数据
        if (viewModel.resetResult == null) {
            viewModel.resetResult = new UnPeekLiveData<>();
        }
        // ResetPasswordActivity observes resetResult, shows this string as a success toast, then
        // opens the login route and closes itself.
        viewModel.resetResult.postValue(data.getResult());
        AnalyticsHelper.trackEventWithProperties("set_pw_submit", new SetPasswordSuccessParams(this));
    }
}
