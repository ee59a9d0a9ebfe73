/*
 * Logs the outcome of sending a point-to-point RTM message, keeping the peer id and the message so
 * that a successful send can name the peer and show the payload.
 */
package com.jalvomex.module_chatroom.activity;

import android.util.Log;

import com.welretra.lib_base.utils.JsonUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * 点对点消息发送结果回调
 */
public final class P2pSendCallback implements ResultCallback<Void> {
    private final String message;
    private final String peerId;

    public P2pSendCallback(String peerId, String message) {
        this.peerId = peerId;
        this.message = message;
    }


    @Override
    public void onSuccess(Void aVoid) {
        Log.d("ChatRoomActivity", peerId + " 发送点对点消息成功 " + JsonUtils.gsonString(message));
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // Only the error description is logged on failure; the peer id and message are not
        // included.
        Log.d("ChatRoomActivity", "发送点对点消息失败" + errorInfo.getErrorDescription());
    }
}
