/*
 * Handles the reply to a message validation request for a PrivateChatViewModel: a success posts
 * the result to validateResult, and a failure posts the error code and message to the model's
 * failed-message LiveData.
 */
package com.jalvomex.module_im.viewmodel;

import android.util.Log;

import android.support.v4.media.StringSteps;


import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

public final class ValidateMessageObserver implements MvvmDataObserver {
    public final PrivateChatViewModel viewModel;

    public ValidateMessageObserver(PrivateChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o, boolean b) {
        BaseBean response = (BaseBean) o;
        StringSteps.logReply(response, new StringBuilder("validateMessageRequest 请求成功 "), "onSuccess");
        // The reply's result must be a String for this cast to succeed.
        viewModel.validateResult.postValue((String) response.getResult());
    }

    @Override
    public void onFailure(int i, String s) {
        Log.e("onFailure", "validateMessageRequest 请求失败 " + s);
        PrivateChatViewModel.getFailedMessage3(viewModel).postResult(i, s);
    }
}
