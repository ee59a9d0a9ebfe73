/*
 * Result callback for one peer-to-peer RTM send. It keeps the target peer id and the sent text so
 * the success log can name the recipient and show the payload, while failure logs only the error
 * description.
 */
package com.jalvomex.module_chatroom.activity;

import android.util.Log;

import com.welretra.lib_base.utils.JsonUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public final class PeerMessageCallback implements ResultCallback<Void> {
    public final String peerId;

    public final String text;

    public PeerMessageCallback(String peerId, String text) {
        this.peerId = peerId;

        this.text = text;
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        int defaultCode = GameCenterActivity.LOG_DEFAULT_CODE;
        Log.d("GameCenterActivity", "发送点对点消息失败" + errorInfo.getErrorDescription());
    }

    @Override
    public void onSuccess(Void unused) {
        int defaultCode = GameCenterActivity.LOG_DEFAULT_CODE;
        Log.d("GameCenterActivity", peerId + " 发送点对点消息成功 " + JsonUtils.gsonString(text));
    }

}
