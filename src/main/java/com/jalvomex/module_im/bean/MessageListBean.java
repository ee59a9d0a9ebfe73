/*
 * Holds one row of a multi-type message list: getItemType returns type, which the list adapter
 * uses to choose the row view. The class defines MESSAGE_SYSTEM and MESSAGE_CHAT as type values.
 */
package com.jalvomex.module_im.bean;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

/**
 * 消息列表 Bean
 * 多类型 RecyclerView 列表
 */
public class MessageListBean implements MultiItemEntity {

    public static final int MESSAGE_SYSTEM = 1; // 官方消息
    public static final int MESSAGE_CHAT = 2; // 聊天消息

    public int type;
    public String userId;
    public String userName;
    public String head;
    public String lastMsg;
    /**
     * Holds a styled form of the last message beside the plain lastMsg text.
     */
    public SpannableStringBuilder lastMsgEmoji;
    public Date lastTime;
    /**
     * Boxed Integer, so it may be null when no image resource is set.
     */
    public Integer headImageId;
    public int unreadMsgCount;

    @Override
    public int getItemType() {
        return type;
    }
}
