/*
 * Serializable summary of a room: id, label, name, integer type, introduction text, and an
 * isOnline integer.
 */
package com.welretra.lib_base.bean.user_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomInfoBean implements Serializable {

    public String roomId;
    public String roomLabel;
    public String roomName;
    public int roomType;
    @SerializedName("introduction")
    public String introduction;

    public int isOnline;
}
