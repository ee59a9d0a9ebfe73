/*
 * One line of a settlement's income detail from getAnchorIncomeBySettlement: giver, gift, amounts
 * and balance.
 */
package com.jalvomex.module_user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettlementDetailBean implements Serializable {
    public String vip;
    public String giverUserId;
    public String giverName;
    public String giftId;
    public String giftName;
    public String giftPrice;
    public String businessType;
    public String businessIconUrl;
    public String purpose;
    public String createdTime;
    public long createdTimeTimestamp;
    public int balance;
    public int type;
    public int unit;
    public int amount;

    /**
     * Read from the JSON key id; IncomeBean maps the same key to its own settlementLogId.
     */
    @SerializedName("id")
    public String settlementLogId;

}
