/*
 * Receives a refetched seat configuration, logs it as JSON and publishes it to the room model's
 * listener as a MicListCacheBean for the model's roomId. Failures are logged and reported through
 * notifyError with false.
 */
package com.jalvomex.module_chatroom.model;

import android.util.Log;

import com.jalvomex.lib_common.bean.room.MicListCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.JsonUtils;

import java.util.List;

import app.network.ErrorCallbackObserver;

public final class MikeConfigCallback extends ErrorCallbackObserver<BaseBean<List<MikeEntityListBean>>> {

    public final ChatRoomModel roomModel;

    public MikeConfigCallback(ChatRoomModel roomModel) {
        this.roomModel = roomModel;
    }

    @Override
    public void onSuccess(BaseBean<List<MikeEntityListBean>> o) {
        Log.d("h", "getRoomMikeConfigList: " + JsonUtils.gsonString(o));
        List<MikeEntityListBean> mikeEntityList = o.getResult();
        MicListCacheBean micListCacheBean = new MicListCacheBean(roomModel.roomId);
        // Passes true here, while the join-time list in JoinChatRoomCallback passes false.
        micListCacheBean.setOriginalList(mikeEntityList, true);
        roomModel.notifyResultToListener(micListCacheBean, false);
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("getRoomMikeConfigList onFailure code = ", code, " , message = ", message,
                "h");
        roomModel.notifyError(code, message, false);
    }
}
