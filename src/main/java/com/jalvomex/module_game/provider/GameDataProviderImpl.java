/*
 * Holds shared game-room state for other modules: one GameDetailBean and three chat-room view
 * models, in public fields that any holder of this provider can set. It is registered with ARouter
 * at /game/game_data_provider, and its init does nothing.
 */
package com.jalvomex.module_game.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.game.IGameDataProvider;
import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineListModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomTopUserListModel;

@Route(path = "/game/game_data_provider")
public final class GameDataProviderImpl implements IGameDataProvider {

    public GameDetailBean gameDetail;
    public RoomOnlineListModel onlineListModel;
    public RoomMicInfoModel micInfoModel;
    public RoomTopUserListModel topUserListModel;

    @Override
    public void init(Context context) {
    }
}
