/*
 * Plain data holder for one gift: its ids, name, image and archive links, type, price and version,
 * plus an isCheck flag that any caller can set.
 */
package com.jalvomex.module_chatroom.ktv.bean;

public class FindRecommendGiftListBean {

    public String createDate;
    public Long createTime;
    public Long giftId;
    public String giftName;
    public String giftImg;
    public String giftImgGif;
    public String giftZip;
    public Integer giftType;
    public Integer giftPrice;
    public String giftTagUrl;
    public boolean isCheck;

    public Integer version;
    public int isHoax;

}
