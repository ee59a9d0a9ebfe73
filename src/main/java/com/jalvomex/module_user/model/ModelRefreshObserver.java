/*
 * After another request succeeds, this observer reloads the account list model and then reports
 * success to the callback. On failure it passes the message to the model's loadFail and to
 * callback.onError. The response body itself is not read.
 */
package com.jalvomex.module_user.model;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import network.RequestCallback;

public final class ModelRefreshObserver implements MvvmDataObserver {
    public final AccountInfoListModel model;
    public final RequestCallback callback;

    public ModelRefreshObserver(final AccountInfoListModel model, final RequestCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean data = (BaseBean) result;
        model.load();
        callback.onSuccess();
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
        model.loadFail(errorMessage);
        callback.onError(errorMessage);
    }
}
