/*
 * Handles the result of joining an RTM channel. On failure it logs the error and asks the RTM
 * client manager to fetch a token and log in again for the current user. Success is only logged.
 */
package com.jalvomex.module_chatroom.activity;

import android.util.Log;

import com.welretra.lib_base.utils.GamfunUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public final class ChannelJoinCallback implements ResultCallback<Void> {
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        int defaultCode = GameCenterActivity.LOG_DEFAULT_CODE;
        Log.e("GameCenterActivity", "createRtmChannelAndJoin createChannelAndJoin() join Fail " + errorInfo.toString());
        rtm.RtmClientManager.getInstance().fetchTokenAndLogin(GamfunUtils.getCurrentUserId());
    }

    @Override
    public void onSuccess(Void unused) {
        int defaultCode = GameCenterActivity.LOG_DEFAULT_CODE;
        Log.e("GameCenterActivity", "createRtmChannelAndJoin createChannelAndJoin() join Success ");
        // 加入成功
    }

}
