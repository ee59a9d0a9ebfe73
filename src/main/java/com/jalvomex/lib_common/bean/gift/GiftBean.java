package com.jalvomex.lib_common.bean.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Subclasses such as GiftTrackBean inherit these fields and this serializability.
 */
public class GiftBean implements Serializable {
    public String giftId;// id
    public String giftIcon;// 礼物图标
    public String giftName;// 礼物名称
    public int giftPrice;// 礼物价格
    public int payType;// 支付类型
    public int giftCode;// 礼物CODE 码
    public String giftTagUrl;// 是否角标
    public int isHoax;// 是否是骗礼物 默认 1 正常礼物，2骗子礼物
    public int giftType;// 是否是扭蛋 为钻石送礼打开赠送界面； 为8的时候，不进扭蛋，走原来的赠送就行； 每日首次赠送（42礼物）： 3倍钻石
    public String resourceVersion;// 资源版本号
    public int sort;// 排序
    public int giftNum;// 是否连击   上一次点击的数量   0不是倍数礼物
    public String zipUrl ;// zip 压缩包
    /**
     * Local selection state; false for every new instance.
     */
    public boolean isSelected = false;// 是否选中
    /**
     * The incoming field giftImgGif is read into giftGif.
     */
    @SerializedName("giftImgGif")
    public String giftGif;// GIF图
    public String content;// 礼物介绍


}
