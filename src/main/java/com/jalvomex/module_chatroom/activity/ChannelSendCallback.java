/*
 * Receives the result of sending an RTM channel message: success does nothing, and a failure is
 * only logged under the ChatRoomActivity tag with the error description.
 */
package com.jalvomex.module_chatroom.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * 频道消息发送结果回调
 */
public final class ChannelSendCallback implements ResultCallback<Void> {
    @Override
    public void onSuccess(Void aVoid) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Log.d("ChatRoomActivity", "sendChannelMessage 发送频道消息失败" + errorInfo.getErrorDescription());
    }
}
