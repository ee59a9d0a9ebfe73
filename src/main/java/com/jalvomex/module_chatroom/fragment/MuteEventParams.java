/*
 * Analytics property map for a forced mute from the mic setup list, filled from the current user,
 * the target seat and the fragment's room tag. status follows the request's toggle: a seat with
 * isMute greater than 0 logs "0", otherwise "1".
 */
package com.jalvomex.module_chatroom.fragment;

import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

/**
 * 麦位成员静音事件参数
 */
public final class MuteEventParams extends HashMap<String, Object> {
    final MikeEntityListBean item;
    final ItemChildClickListener parent;


    public MuteEventParams(ItemChildClickListener parent, MikeEntityListBean item) {
        super();
        this.parent = parent;
        this.item = item;
        put("user_id", GamfunUtils.getCurrentUserId());
        put("receive_user_id", item.userId);
        put("is_mute_self", "0");
        put("room_status", parent.fragment.chatRoomViewModel.getTagName());
        put("place", "mic_setup");
        put("status", item.isMute > 0 ? "0" : "1");
        put("is_success", "1");
    }
}
