package com.jalvomex.module_auth.ui.resetpassword;

import androidx.appcompat.widget.h0_2;

import com.google.android.exoplayer2.z_2;
import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.VerifySmsBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;

import storage.AppComponents;

public final class VerifySmsCodeCallback extends ErrorCallbackObserver {
    public final ResetPasswordViewModel viewModel;
    public final String password = "";

    public VerifySmsCodeCallback(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String error) {
        h0_2.d("verifySmsCode 请求失败 ", error, "onFailure");
        z_2.e(code, error, ResetPasswordViewModel.getVerifyFailedMessage(viewModel));
    }

    @Override
    public final void onSuccess(Object o) {
        BaseBean<VerifySmsBean> data = (BaseBean<VerifySmsBean>) o;
        if (data.getResult().isPass()) {
            // 验证码校验成功，保存token并发送校验结果
            AppComponents.getInstance().put("user_password", password);
            GamfunUtils.saveTokensToSp(data.getResult().getToken(), data.getResult().getRefreshToken());
            if (viewModel.verifyResult == null) {
                viewModel.verifyResult = new UnPeekLiveData<>();
            }
            viewModel.verifyResult.postValue(data.getResult());
        } else {
            // 否则返回验证码校验失败
            z_2.e(11009,
                    "", ResetPasswordViewModel.getVerifyRejectedMessage(viewModel));
        }
    }
}
