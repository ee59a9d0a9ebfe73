/*
 * Turns a number-registration check into callback outcomes: a registered number goes to onError
 * and an unregistered one goes to onSuccess. A failed request is only toasted and never reaches
 * the callback.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.NumberStatueBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import network.RequestCallback;

public final class RegistrationCheckObserver implements MvvmDataObserver {
    public final RequestCallback callback;

    public RegistrationCheckObserver(final RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        final BaseBean<NumberStatueBean> data = (BaseBean<NumberStatueBean>) result;
        // The branch depends only on isRegistered from the result; the response message is not
        // used.
        if (data.getResult().isRegistered()) {
            callback.onError("");
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }
}
