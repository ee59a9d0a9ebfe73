/*
 * Wraps the game detail payload in a new GameDetailState and publishes it to the room model's
 * listener as a non-cached result. Failures are not reported.
 * JoinChatRoomCallback.requestGameDetail subscribes it for rooms of type 2.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.module_chatroom.viewmodel.GameDetailState;
import com.welretra.lib_base.bean.BaseBean;

import app.network.ErrorCallbackObserver;

/**
 * 获取游戏详情回调处理类
 */
public final class GameDetailCallback extends ErrorCallbackObserver<BaseBean<GameDetailBean>> {
    public final ChatRoomModel roomModel;

    public GameDetailCallback(ChatRoomModel roomModel) {
        this.roomModel = roomModel;
    }

    @Override
    public void onSuccess(BaseBean<GameDetailBean> o) {
        GameDetailState state = new GameDetailState();
        state.gameDetail = o.getResult();
        roomModel.notifyResultToListener(state, false);
    }

    @Override
    public void onFailure(int code, String message) {

    }
}
