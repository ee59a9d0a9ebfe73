/*
 * Handles the KTV room info response the same way as room creation. On success it sets
 * KtvManager.isKtvPlay to true before forwarding to the callback; on failure it logs and forwards
 * only the message. Unlike CreateKtvRoomCallback, it records no analytics event.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.BaseCallback;

import app.network.ErrorCallbackObserver;

public final class GetKtvRoomInfoCallback extends ErrorCallbackObserver<BaseBean<CreateKtvRoomBean>> {
    public final BaseCallback callback;

    /**
     * The result callback is stored as a BaseCallback, so its type must be a subtype of
     * BaseCallback.
     */
    public GetKtvRoomInfoCallback(com.jalvomex.module_chatroom.viewmodel.CreateKtvRoomResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean<CreateKtvRoomBean> o) {
        KtvManager.isKtvPlay = true;
        callback.onSuccess(o, false);
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("getKtvRoomInfo onFailure code = ", code, " , message = ", message, "h");
        callback.onError(message);
    }
}
