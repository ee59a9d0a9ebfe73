/*
 * Analytics property map for a kick, filled in the constructor. It follows the parent links back
 * to the fragment's view model for the room id and tag, and reads the kicked user from the
 * captured seat.
 */
package com.jalvomex.module_chatroom.fragment;

import java.util.HashMap;

/**
 * “踢出”事件参数
 */
public final class KickEventParams extends HashMap<String, Object> {
    final KickClickListener parent;

    public KickEventParams(KickClickListener parent) {
        super();
        this.parent = parent;
        put("room_id", parent.parent.fragment.chatRoomViewModel.roomId);
        put("kicked_user", parent.item.userId);
        put("is_success", "1");
        put("room_status", parent.parent.fragment.chatRoomViewModel.getTagName());
        put("source", "mic_setup");
    }
}
