/*
 * Handles the response to creating a KTV room. On success it sets KtvManager.isKtvPlay, forwards
 * the result and records a "ktv_open" analytics event; on failure it logs and forwards the
 * message.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.module_chatroom.bean.CreateKtvRoomBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.viewmodel.BaseCallback;

import app.image.AnalyticsHelper;
import app.network.ErrorCallbackObserver;

public final class CreateKtvRoomCallback extends ErrorCallbackObserver<BaseBean<CreateKtvRoomBean>> {
    public final BaseCallback callback;

    public CreateKtvRoomCallback(com.jalvomex.module_chatroom.viewmodel.CreateKtvRoomCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseBean<CreateKtvRoomBean> o) {
        // Set before the callback so the callback reads KTV as playing.
        KtvManager.isKtvPlay = true;
        callback.onSuccess(o, false);
        // Tracked after the callback returns, so an exception thrown inside the callback skips
        // this event.
        AnalyticsHelper.trackEvent("ktv_open");
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("createKtvRoom onFailure code = ", code, " , message = ", message, "h");
        callback.onError(message);
    }
}
