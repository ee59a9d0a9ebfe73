/*
 * One settlement record from getAnchorIncomeList, with badge and diamond counts and period dates
 * sent both as strings and as timestamps; the server's id key is mapped to settlementLogId.
 */
package com.jalvomex.module_user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncomeBean implements Serializable {
    public String userId;
    public String duration;
    public long durationTimestamp;
    public String payDate;
    public long payDateTimestamp;

    /**
     *徽章
     * */
    public int currentBalance;


    /**
     *徽章兑换数
     * */
    public int currentConsumedDiamond;

    /**
     *宇钻
     * */
    public int currentAcquiredDiamond;

    /**
     *流水ID
     * */
    @SerializedName("id")
    public String settlementLogId;

    /**
     * 单次钻石
     * */

    public int unit;

    /**
     * 合计收入
     * */
    public int total;

    /**
     * 结算状态
     * */
    public int settlementStatus;

    /**
     * These period summary values stay strings, so callers must parse them before doing any
     * arithmetic, and they are null when the server omits them.
     */
    public String currentPeriodSubtotle;
    public String lastPeriodSurplus;
    public String nextPeriodEarning;
    public String currentOrderCreatedDate;
    public String nextPeriodConsume;

}
