/*
 * Gift message payload: the shared message fields plus gift identity, count, resource package and
 * the list of receiving users.
 */
package com.jalvomex.lib_common.bean.rtm;

import java.util.List;

public class MessageGiftDto extends MessageDataDto {

    public String giftId;
    public String giftIcon;
    public String giftName;

    // 礼物数量
    public int giftAmount;

    public int giftType;
    public Integer resourceVersion;
    public String zipUrl;

    // 是否为假的
    public int isHoax;

    // 收礼的人
    public List<MessageUserBean> receiveGiftUser;
}
