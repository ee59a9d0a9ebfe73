/*
 * Response body of the KTV room creation call: the room id, the user id and the nested KTV room
 * details.
 */
package com.jalvomex.module_chatroom.bean;

import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;

import java.io.Serializable;

public class CreateKtvRoomBean implements Serializable {
    public String roomId;
    public String userId;
    public KtvRoomBean ktvRoom;

}
