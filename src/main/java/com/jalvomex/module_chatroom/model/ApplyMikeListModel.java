/*
 * Fetches the mic request list for one roomId and passes the list to this model's listener. load
 * builds and sends the request, and onSuccess and onFailure on this same model handle the outcome.
 */
package com.jalvomex.module_chatroom.model;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import observer.RequestObserver;
import network.RequestTransformer;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.bean.MicRequestBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import java.util.HashMap;
import java.util.List;

public final class ApplyMikeListModel extends BaseMvvmModel {
    /**
     * Set once at construction and sent as the only request parameter.
     */
    public final String roomId;

    public ApplyMikeListModel(String roomId) {
        super(true, 0);
        this.roomId = roomId;
    }

    @Override
    @SuppressLint("CheckResult")
    public void load() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        Observable<BaseBean<List<MicRequestBean>>> call = ApiClient.createService(ChatRoomApi.class).getApplyMikeList(params);
        ApiClient apiClient = ApiClient.getInstance();
        // The observer is built around this model, which takes the result in the onSuccess and
        // onFailure overrides below.
        RequestObserver observer = new RequestObserver<>(this);
        call.compose(new RequestTransformer(apiClient, observer));
    }

    @Override
    public void onSuccess(Object result, boolean fromCache) {
        // Raw casts: the result must be a BaseBean whose payload is a List, or a
        // ClassCastException is thrown; fromCache is passed on unchanged.
        notifyResultToListener((List) ((BaseBean) result).getResult(), fromCache);
    }

    @Override
    public void onFailure(int code, String errorMessage) {

    }
}
