/*
 * One live-streaming period from getAnchorLiveShowDurationList: the seconds streamed, the period
 * start, its income and its log id.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class LiveShowDurationBean implements Serializable {
    /**
     *当前时长秒
     * */
    public long seconds;

    /**
     * 周期结算时间
     * */
    public long censusStartDate;

    /**
     *用户收益日志id
     * */
    public String userIncomeLogId;

    /**
     *收益
     * */
    public int income;
}
