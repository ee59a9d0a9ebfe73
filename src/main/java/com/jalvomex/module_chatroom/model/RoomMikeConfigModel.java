/*
 * Loads a room's seat configuration and republishes each entry as a MicPointCacheBean to the
 * model's listener. load sends roomId as the only parameter, and onSuccess does the conversion.
 */
package com.jalvomex.module_chatroom.model;

import android.annotation.SuppressLint;

import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.module_chatroom.api.ChatRoomApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import observer.RequestObserver;
import network.RequestTransformer;

public final class RoomMikeConfigModel extends BaseMvvmModel {

    public final String roomId;

    public RoomMikeConfigModel(String roomId) {
        super(false);
        this.roomId = roomId;
    }

    @Override
    @SuppressLint("CheckResult")
    public void load() {
        HashMap<String, Object> p = new HashMap<>();
        p.put("roomId", roomId);
        Observable<BaseBean<List<MikeEntityListBean>>> call = ApiClient.createService(ChatRoomApi.class).getRoomMikeConfigList(p);
        ApiClient apiClient = ApiClient.getInstance();
        RequestObserver observer = new RequestObserver<>(this);
        call.compose(new RequestTransformer(apiClient, observer));
    }

    @Override
    public void onSuccess(Object result, boolean fromCache) {
        List<MikeEntityListBean> mikeEntityList = new ArrayList<>();
        // Raw cast: the payload must be a list of MikeEntityListBean, and a null payload throws.
        for (MikeEntityListBean entityListBean : (List<MikeEntityListBean>) ((BaseBean) result).getResult()) {
            // Each copy is created with the source's mikeId and then filled by clone from the
            // source, keeping list order, so listeners receive MicPointCacheBean instances typed
            // as MikeEntityListBean.
            MikeEntityListBean cacheBean = new MicPointCacheBean(entityListBean.mikeId);
            cacheBean.clone(entityListBean);
            mikeEntityList.add(cacheBean);
        }
        notifyResultToListener(mikeEntityList, fromCache);
    }


    @Override
    public void onFailure(int code, String errorMessage) {
    }
}
