/*
 * Builds an analytics property map as soon as it is constructed. It reads roomId from the wrapped
 * activity's viewModel cast to ChatRoomViewModel, and fixes is_success to "1" and source to
 * "mini_profile".
 */
package com.jalvomex.module_chatroom.activity;

import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;

import java.util.HashMap;

/**
 * 来源为 mini_profile 的房间事件参数
 */
public final class MiniProfileParams extends HashMap<String, Object> {
    final ChatRoomHostWrapper wrapper;

    public MiniProfileParams(ChatRoomHostWrapper wrapper) {
        this.wrapper = wrapper;
        put("room_id", ((ChatRoomViewModel) wrapper.activity.viewModel).roomId);
        put("is_success", "1");
        put("source", "mini_profile");
    }
}
