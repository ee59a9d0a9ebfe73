/*
 * Plain data holder for a chat room's settings and an attached goods item (name, URLs, day price,
 * password, use flags), all public fields with no logic or base class.
 */
package com.jalvomex.lib_common.viewmodel.chatroom;

public class ChatRoomInfoViewModel {
    public String roomId;
    public String roomName;
    public String announcement;
    public String cameraWay;
    public String goodsId;
    public String goodsName;
    public String goodsUrl;
    public String priceDay;
    public String password;
    /**
     * isUse, isLastUse and isPermanent are int flags, not booleans, and nothing here checks their
     * values.
     */
    public int isUse;
    public int isLastUse;
    public String goodsOriginaUrl;
    public int isPermanent;
    public String resourceVersion;
    public int tag;
    public int type;
    public String roomAvatar;
    public String introduction;
    //房间场景标题名称
    public String roomLabel;
    //房间类型
    public int roomType;
    public String zipUrl;
    public String tagUrl;
}
