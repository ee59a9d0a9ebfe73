/*
 * Reports the outcome of joining a room's RTM channel. Success publishes status code 900200 to the
 * room model's listener. Failure logs the error and asks RtmClientManager to fetch a token and log
 * in again for the current user, without notifying the listener.
 */
package com.jalvomex.module_chatroom.model;

import android.util.Log;

import rtm.RtmClientManager;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

public final class RtmJoinCallback implements ResultCallback<Void> {
    public final ChatRoomModel roomModel;

    public RtmJoinCallback(ChatRoomModel roomModel) {
        this.roomModel = roomModel;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("h", "createRtmChannelAndJoin createChannelAndJoin() join Success ");
        //需要通知ui界面加入成功
        BaseCustomViewModel customViewModel = new BaseCustomViewModel(900200, false);
        roomModel.notifyResultToListener(customViewModel, false);
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Log.e("h", "createRtmChannelAndJoin createChannelAndJoin() join Fail " + errorInfo.toString());
        //尝试重新刷新login
        RtmClientManager.getInstance().fetchTokenAndLogin(GamfunUtils.getCurrentUserId());
    }
}
