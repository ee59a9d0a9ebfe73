/*
 * Extends GiftBean with sender and receiver ids, avatars and frames, an amount, an uptime and the
 * raw gift message.
 */
package com.jalvomex.lib_common.bean.gift;

import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;

public class GiftTrackBean extends GiftBean {
    public long uptime; //星星闪现，根据星星消失时，进行回收
    public String senderId;
    public String receiverId;
    public String senderAvatarUrl; // 头像
    public String receiverAvatarUrl; // 头像
    public String senderFrameUrl; // 头像框
    public String receiverFrameUrl; // 头像框
    public int amount; // 份数
    public MessageGiftDto msgGiftDto; // 兼容原始消息

    /**
     * Joins the three ids with no separator, so a null part becomes the text "null"; for example
     * "12", "34" and "5" give "12345".
     */
    public String getTrackTag() {
        return senderId + receiverId + giftId;
    }
}
