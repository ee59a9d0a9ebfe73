/*
 * Handles the reply to the registration request sent by RegisterEaseMobTask: a success logs the
 * reply and calls loginEaseMob again, closing the retry loop, while a failure only logs.
 */
package com.jalvomex.module_im.viewmodel;

import android.util.Log;

import android.support.v4.media.StringSteps;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

public final class RegisterEaseMobObserver implements MvvmDataObserver {
    public final MessageViewModel viewModel;

    public RegisterEaseMobObserver(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result, boolean isFromCache) {
        BaseBean response = (BaseBean) result;
        StringSteps.logReply(response, new StringBuilder("registerEaseMobRequest 请求成功 "), "onSuccess");
        viewModel.loginEaseMob();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // No further attempt is scheduled from here, so a failed registration ends the retry
        // chain.
        Log.e("onFailure", "registerEaseMobRequest 请求失败 " + errorMsg);
    }
}
