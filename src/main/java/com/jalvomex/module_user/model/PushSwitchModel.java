/*
 * Fetches the push-notification switch list and hands it to the listener inside a
 * NoticeSettingState. load posts an empty parameter map and uses an inline observer instead of
 * this model's own callbacks, which stay empty. NoticeSettingObserver also notifies this model's
 * listener, sending the two-option list after a setting change.
 */
package com.jalvomex.module_user.model;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import app.observer.NoticeSettingState;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.NoticeBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import io.reactivex.rxjava3.core.Observable;
import network.RequestTransformer;

import observer.RequestObserver;

import java.util.HashMap;
import java.util.List;

public final class PushSwitchModel extends BaseMvvmModel {
    public PushSwitchModel() {
        super(false, 0);
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        final String data = (String) result;
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void load() {

        final HashMap<String, Object> params = new HashMap<>();
        Observable<BaseBean<List<NoticeBean>>> pushSwitch = ApiClient.createService(UserApi.class).getPushSwitch(params);
        ApiClient client = ApiClient.getInstance();
        // The anonymous observer calls notifyResultToListener on the enclosing model, so results
        // still reach this model's listener. A failure produces no notification at all.
        pushSwitch.compose(new RequestTransformer(client, new RequestObserver<>(
                new MvvmDataObserver() {
                    @Override
                    public void onSuccess(Object result, boolean isRefresh) {
                        BaseBean<List<NoticeBean>> data = (BaseBean<List<NoticeBean>>) result;
                        NoticeSettingState noticeSettingState = new NoticeSettingState();
                        noticeSettingState.list = data.getResult();
                        // Only the list field is set here; settingNoticeBeanList is filled by
                        // NoticeSettingObserver instead.
                        notifyResultToListener(noticeSettingState, isRefresh);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                    }
                })));
    }
}
