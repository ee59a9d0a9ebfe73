/*
 * Chat message shown in a room, carrying the sender's details, the content and a string type such
 * as text or joinRoom.
 */
package com.jalvomex.module_chatroom.ktv.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Describe:房间消息bean
 */
public class RoomMessageBean implements MultiItemEntity {

    public static final int ROOMMESSGAE_PROMPT=1;//房间提示信息 （ 加入房间 ）
    public static final int ROOMMESSGAE_IM=2;// 房间IM消息
    public static final int ROOMMESSGAE_GIFT=3;// 房间礼物
    public static final String TYPE_TEXT="text";//文本消息
    public static final String TYPE_JOINROOM="joinRoom";//加入房间消息

    public String age;
    public String gender;
    public String headUrl;
    public String sendContent;
    public String type;
    public String userId;
    public String userName;


    /**
     * Always reports the IM item type, whatever the type string holds, so the prompt and gift
     * constants are never returned here.
     */
    @Override
    public int getItemType() {
        return ROOMMESSGAE_IM;
    }
}
