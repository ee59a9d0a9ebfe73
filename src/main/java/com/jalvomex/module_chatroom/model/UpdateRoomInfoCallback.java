/*
 * Reports the result of a room info update. Success logs the server message and shows the result
 * string as a success toast; failure logs and reports through the room model with false.
 */
package com.jalvomex.module_chatroom.model;

import android.util.Log;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.ToastUtils;

import app.network.ErrorCallbackObserver;

/**
 * 更新房间信息回调
 */
public final class UpdateRoomInfoCallback extends ErrorCallbackObserver<BaseBean<String>> {
    public final ChatRoomModel roomModel;

    public UpdateRoomInfoCallback(ChatRoomModel roomModel) {
        this.roomModel = roomModel;
    }


    @Override
    public void onSuccess(BaseBean<String> o) {
        Log.d("h", "updateRoomInfo onSuccess  message = " + o.getMessage());
        // The toast shows getResult, not the message logged above.
        ToastUtils.showSucceed(o.getResult());
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("updateRoomInfo onFailure code = ", code, " , message = ", message, "h");
        roomModel.notifyError(code, message, false);
    }
}
