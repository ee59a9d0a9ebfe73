package com.jalvomex.lib_common.bean.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExistRoomBean implements Serializable {

    public String roomId; // 房间ID
    /**
     * The incoming field userId is read into ownerId, the room owner.
     */
    @SerializedName("userId")
    public String ownerId; // 用户-创建人房主ID
    public String roomName; // 房间名称
    public String announcement; // 公告
    public String introduction; // 介绍
    public String roomAvatar; // 房间头像
    public String userNumber;
    /**
     * Integer stays null when absent; unboxing it into an int then throws.
     */
    public Integer roomType; // 房间类型------1：公开房 2：包房 3：游戏房
    public int cameraWay; // 启动摄影机的方式 1：自动 2:手动
    public String channelName;
   public RoomCoverBean cover;//  房间封面
   public int isVerify;// 3是举花审核中，2 看电影， 1 查岗， 0 啥也不是

}
