/*
 * Parameter map holding the room id, the tag name as room_status (null when there is no basic
 * info), and source fixed to click_mic.
 */
package com.jalvomex.module_chatroom.fragment;

import java.util.HashMap;

public final class RoomStatusParams extends HashMap<String, Object> {

    public RoomStatusParams(ChatRoomFragment fragment) {
        super();
        put("room_id", fragment.viewModel.roomId);
        put("room_status", fragment.viewModel.getBasicInfo() != null ? fragment.viewModel.getTagName() : null);
        put("source", "click_mic");
    }
}
