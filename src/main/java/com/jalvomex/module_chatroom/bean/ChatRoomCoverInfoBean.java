/*
 * Serializable wrapper that holds one room cover object in a public field, which stays null until
 * set.
 */
package com.jalvomex.module_chatroom.bean;

import com.jalvomex.lib_common.bean.room.RoomCoverBean;

import java.io.Serializable;

/**
 * 房间信息
 */
public class ChatRoomCoverInfoBean implements Serializable {
    public RoomCoverBean cover;
}
