package com.jalvomex.lib_common.bean.room;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

public class CreateChatRoomBean extends BaseCustomViewModel {
    public String roomDetailId;   // 房间-创建id
    public String roomId; // 房间ID
    public String userId; // 当前创建人ID
    public String userNumber;
    public String gameDetailId; // 游戏详情
    /**
     * isMute and isOnMike are int flags, 0 or 1, not booleans.
     */
    public int isMute; // 0不禁麦 1禁麦
    public int isOnMike; //  0不上麦 1 上麦
    public String rtcToken; // rtc 的token 加入房間權限
    public String channelName;
    public String roomName; // 房间名称
    public String announcement; // 公告
    public String introduction; // 介绍
    public String roomAvatar; // 房间头像
    public String tagName; // 标签
    /**
     * roomType is an int here; ExistRoomBean uses Integer, which can be null.
     */
    public int roomType; // 房间类型------1：公开房 2：包房 3：游戏房
    /**
     * cameraWay is a String here but an int in ExistRoomBean.
     */
    public String cameraWay; // 启动摄影机的方式 1：自动 2:手动
    public RoomCoverBean cover;//  房间封面
    public List<MikeEntityListBean> mikeEntityList;//  麦位

}
