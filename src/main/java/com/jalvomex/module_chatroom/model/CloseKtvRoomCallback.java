/*
 * Handles the response to closing a KTV room. It clears the shared KtvManager.isKtvPlay flag and
 * forwards the outcome to the given callback.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.module_chatroom.ktv.bean.CloseKtvRoomBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.BaseCallback;

import app.network.ErrorCallbackObserver;

public final class CloseKtvRoomCallback extends ErrorCallbackObserver<BaseBean<CloseKtvRoomBean>> {
    public final BaseCallback callback;

    public CloseKtvRoomCallback(com.jalvomex.module_chatroom.viewmodel.CloseKtvRoomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean<CloseKtvRoomBean> o) {
        // Cleared before the callback runs, so the callback already sees KTV as stopped.
        KtvManager.isKtvPlay = false;
        callback.onSuccess(o, false);
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("closeKtvRoom onFailure code = ", code, " , message = ", message, "h");
        // Only the message reaches the callback; the code is only logged.
        callback.onError(message);
    }
}
