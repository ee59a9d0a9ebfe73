package com.welretra.lib_base.bean.user_bean;

import a9.b_2;

import java.io.Serializable;

public class RoomInfoBean implements Serializable {

    /**
     * UserBean and UserInfoBean read roomId to resolve a user's room.
     */
    public String roomId;
    public String roomLabel;
    public String roomName;
    public int roomType;
    @b_2("introduction")
    public String introduction;

    public int isOnline;
}
