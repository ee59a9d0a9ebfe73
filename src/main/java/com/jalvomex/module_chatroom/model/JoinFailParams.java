/*
 * Analytics properties for a failed room entry: "is_success" is the string "0" and "source" is the
 * callback's roomId.
 */
package com.jalvomex.module_chatroom.model;

import java.util.HashMap;

/**
 * 进入界面失败的参数
 */
public final class JoinFailParams extends HashMap<String, Object> {
    final JoinChatRoomCallback joinChatRoomCallback;

    public JoinFailParams(JoinChatRoomCallback callback) {
        this.joinChatRoomCallback = callback;
        this.put("is_success", "0");
        this.put("source", this.joinChatRoomCallback.roomId);
    }
}
