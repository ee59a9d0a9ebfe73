/*
 * Loads a room leaderboard for a room id and a type, converts each entry into a
 * LeaderboardUserModel and publishes the list to the listener. load sends the request with this
 * model given to the observer, and onSuccess and onFailure take the result.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.jalvomex.module_chatroom.bean.RoomLeaderboardBean;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardUserModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import observer.RequestObserver;
import network.RequestTransformer;

public final class RoomLeaderboardModel extends BaseMvvmModel {
    public final String roomId;
    /**
     * Sent unchanged as the request's "type" parameter.
     */
    public final int type;


    public RoomLeaderboardModel(String roomId, int type) {
        super(false);
        this.roomId = roomId;
        this.type = type;
    }

    @Override
    public void load() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("type", type);
        Observable<BaseBean<RoomLeaderboardBean>> call = ApiClient.createService(ChatRoomApi.class).getRoomLeaderboardList(params);
        ApiClient apiClient = ApiClient.getInstance();
        RequestObserver observer = new RequestObserver<>(this);
        call.compose(new RequestTransformer(apiClient, observer));
    }

    @Override
    public void onFailure(int code, String errorMessage) {
        // The failure goes to loadFail with the message only; the code is dropped.
        loadFail(errorMessage);
    }

    @Override
    public void onSuccess(Object result, boolean fromCache) {
        // Entries are copied field by field in response order. An empty content list yields an
        // empty list; a null result or null content throws.
        List<LeaderboardUserModel> tmp = new ArrayList<>();
        RoomLeaderboardBean bean = (RoomLeaderboardBean) ((BaseBean) result).getResult();
        for (RoomLeaderboardBean.ContentBean contentBean : bean.content) {
            LeaderboardUserModel model = new LeaderboardUserModel();
            model.goldCoin = contentBean.goldCoin;
            model.frameUrl = contentBean.frameUrl;
            model.gender = contentBean.gender;
            model.nickName = contentBean.nickName;
            model.headUrl = contentBean.headUrl;
            model.index = contentBean.index;
            model.countryFlags = contentBean.countryFlags;
            model.userId = contentBean.userId;
            model.age = contentBean.age;
            model.resourceEntity = contentBean.resourceEntity;
            tmp.add(model);
        }

        // fromCache is passed on as received.
        notifyResultToListener(tmp, fromCache);
    }
}
