/*
 * Handles the result of a phone binding request. On success it toasts the server message and
 * passes the bound username to the PhoneVerificationModel's listener inside a TextHolder. On
 * failure it toasts the error, and for code 5571 only it also records two analytics events.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import app.image.AnalyticsHelper;
import app.observer.TextHolder;

import java.util.HashMap;

public final class BindPhoneObserver implements MvvmDataObserver {
    public final PhoneVerificationModel model;
    public final String username;

    public BindPhoneObserver(final PhoneVerificationModel model, final String username) {
        this.model = model;
        this.username = username;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean data = (BaseBean) result;
        ToastUtils.showShort(data.getMessage());
        final TextHolder textHolder = new TextHolder();
        textHolder.text = username;
        // The listener receives the username captured at construction, not anything read from the
        // response.
        model.notifyResultToListener(textHolder, isRefresh);
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
        ToastUtils.showShort(errorMessage);
        // Any other failure code only shows the toast.
        if (code == 5571) {
            final HashMap<String, Object> propsMap = new HashMap<String, Object>() {
                {
                    put("source", "return_bonded_alert");
                }
            };
            AnalyticsHelper.trackEventWithProperties("bond_phone", propsMap);
            AnalyticsHelper.trackEvent("bonded_alert");
        }
    }
}
