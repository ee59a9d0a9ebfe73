/*
 * On success it shows the server message and passes the value given at construction to the
 * PhoneVerificationModel listener in a TextHolder. On failure it only toasts the error message.
 * Its success path works like BindPhoneObserver's, but without analytics.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import app.observer.TextHolder;

public final class ToastNotifyObserver implements MvvmDataObserver {
    public final PhoneVerificationModel model;
    public final String value;

    public ToastNotifyObserver(final PhoneVerificationModel model, final String value) {
        this.model = model;
        this.value = value;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean data = (BaseBean) result;
        ToastUtils.showShort(data.getMessage());
        final TextHolder textHolder = new TextHolder();
        textHolder.text = value;
        // The listener receives the stored value, not data from the response.
        model.notifyResultToListener(textHolder, isRefresh);
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }
}
