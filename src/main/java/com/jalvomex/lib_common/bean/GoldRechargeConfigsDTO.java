/*
 * One recharge option read from JSON: ID, title, amount, original amount, discount and award
 * titles, a price from key "money", and a type. price is a boxed Double, so it stays null when
 * that key is missing. isSelected has no SerializedName, so Gson maps it by its field name.
 */
package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class GoldRechargeConfigsDTO implements Serializable {
    /**
     * configId
     */
    @SerializedName("configId")
    public String configId;
    /**
     * title
     */
    @SerializedName("title")
    public String title;
    /**
     * rechargeAmount 金额
     */
    @SerializedName("rechargeAmount")
    public int rechargeAmount;
    /**
     * discount 优惠标题
     */
    @SerializedName("discount")
    public String discount;
    /**
     * awardTitle
     */
    @SerializedName("awardTitle")
    public String awardTitle;
    /**
     * originalAmount
     */
    @SerializedName("originalAmount")
    public int originalAmount;
    /**
     * isSelected
     */
    public boolean isSelected;
    /**
     * money
     */
    @SerializedName("money")
    public Double price;
    @SerializedName("type")
    public int type;
}
