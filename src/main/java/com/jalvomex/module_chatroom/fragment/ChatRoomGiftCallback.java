package com.jalvomex.module_chatroom.fragment;

import listener.RoomGiftCallback;

/**
 * The room that opened the gift panel: when a gift runs out, the panel reloads the room's gift lists through it.
 */
public final class ChatRoomGiftCallback implements RoomGiftCallback {
    public final ChatRoomFragment fragment;

    public ChatRoomGiftCallback(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }
}
