/*
 * Builds a map of report parameters for a created room, filled once in the constructor from the
 * room bean and the calling CreateRoomCallback's source.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.HashMap;

// Report parameters for a successfully created room
public final class CreateRoomReportParams extends HashMap<String, Object> {
    final CreateChatRoomViewModel.CreateRoomCallback outer;
    final CreateChatRoomBean bean;

    public CreateRoomReportParams(CreateChatRoomViewModel.CreateRoomCallback outer, CreateChatRoomBean bean) {
        super();
        this.outer = outer;
        this.bean = bean;
        put("room_id", bean.roomId);
        // If the current user id equals bean.userId the value is "1", otherwise "0"; equals is
        // called on the current user id, so it must not be null.
        put("is_room_owner", GamfunUtils.getCurrentUserId().equals(bean.userId) ? "1" : "0");
        put("is_success", "1");
        put("source", outer.source);
    }

}
