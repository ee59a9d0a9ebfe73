/*
 * Holds a chat room's basic state as public fields on a BaseCustomViewModel. Gson fills owenNumber
 * from the JSON key "userNumber" and ownerId from "userId" through SerializedName.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

import com.google.gson.annotations.SerializedName;

import com.jalvomex.lib_common.bean.room.RoomCoverBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public class ChatRoomBasicInfoViewModel extends BaseCustomViewModel {
    public String roomId;
    public String roomName;
    public String channelName;
    public String rtmToken;
    public String rtcToken;
    /**
     * 是否是主播，false麦下用户，true主播
     */
    public boolean isAnchorman;
    public String announcement;
    public String cameraWay;
    public String roomDetailId;
    public String gameDetailId;
    public RoomCoverBean cover;
    @SerializedName("userNumber")
    public String owenNumber;
    public String tagName;
    @SerializedName("userId")
    public String ownerId;
    public String roomAvatar;
    /**
     * Starts at -1 rather than Java's default 0, so a type that is never assigned reads as -1.
     */
    public int roomType = -1;
    public String introduction;
    /**
     * 是否显示侧边提示
     */
    public boolean isShowSideTip;
    /**
     * 提示
     */
    public SuspensionTipViewModel tipViewModel;

}
