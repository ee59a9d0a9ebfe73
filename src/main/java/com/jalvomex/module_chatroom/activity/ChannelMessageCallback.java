/*
 * Result callback for sending an RTM channel message. Failures are logged with the error
 * description, and success does nothing.
 */
package com.jalvomex.module_chatroom.activity;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public final class ChannelMessageCallback implements ResultCallback<Void> {
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        int defaultCode = GameCenterActivity.LOG_DEFAULT_CODE;
        Log.d("GameCenterActivity", "sendChannelMessage 发送频道消息失败" + errorInfo.getErrorDescription());
    }

    @Override
    public void onSuccess(Void unused) {
    }

}
