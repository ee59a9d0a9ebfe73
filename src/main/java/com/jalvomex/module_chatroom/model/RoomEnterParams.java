/*
 * Analytics properties for a successful room entry, filled from the join response and the
 * callback's roomId.
 */
package com.jalvomex.module_chatroom.model;

import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

/**
 * 进入房间的数据统计
 */
public final class RoomEnterParams extends HashMap<String, Object> {
    final JoinChatRoomCallback joinChatRoomCallback;
    final CreateChatRoomBean bean;

    public RoomEnterParams(JoinChatRoomCallback callback, CreateChatRoomBean bean) {
        this.joinChatRoomCallback = callback;
        this.bean = bean;
        this.put("owner_id", bean.userId);
        this.put("room_id", bean.roomId);
        // 1 if the response owner is the current user, else 0; a null userId throws. "is_success"
        // below is the string "1", not a number.
        this.put("is_room_owner", bean.userId.equals(GamfunUtils.getCurrentUserId()) ? 1 : 0);
        this.put("is_success", "1");
        this.put("source", callback.roomId);
        this.put("room_status", bean.tagName);
    }
}
