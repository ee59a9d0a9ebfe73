package com.jalvomex.lib_common.bean;

import json.JsonKey;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class GoldRechargeConfigsDTO implements Serializable {
    /**
     * configId
     */
    @JsonKey("configId")
    public String configId;
    /**
     * title
     */
    @JsonKey("title")
    public String title;
    /**
     * rechargeAmount 金额
     */
    @JsonKey("rechargeAmount")
    public int rechargeAmount;
    /**
     * discount 优惠标题
     */
    @JsonKey("discount")
    public String discount;
    /**
     * awardTitle
     */
    @JsonKey("awardTitle")
    public String awardTitle;
    /**
     * originalAmount
     */
    @JsonKey("originalAmount")
    public int originalAmount;
    /**
     * isSelected
     */
    public boolean isSelected;
    /**
     * money
     */
    @JsonKey("money")
    public Double price;
    /**
     * type reads 0 when the key is missing. The boxed price above stays null instead, so check it
     * before unboxing.
     */
    @JsonKey("type")
    public int type;
}
