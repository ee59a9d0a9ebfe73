/*
 * One income entry within a single live room's settlement, from getAnchorIncomeBySingleShow: who
 * paid, which gift, the diamond income and the balance.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class IncomeDetailBean implements Serializable {
    /**
     * 用户ID
     * */
    public String userId;
    /**
     * 用户昵称
     * */
    public String nickName;
    /**
     * 解密的手机号码
     * */
    public String userNumber;
    /**
     * 收入（钻）
     * */
    public int income;

    /**
     * 业务类型  1直播
     * */
    public String businessType;
    /**
     * 业务图标URL
     * */
    public String businessIconUrl;

    /**
     * 当前余额（钻）
     * */
    public int balance;
    /**
     * 支付订单ID
     * */
    public String orderId;
    /**
     * 支付日期
     * */
    public String censusDate;

    /**
     * 房间用户id
     * */
    public String roomUserId;
    /**
     * 礼物id
     * */
    public String giftId;
    /**
     * 礼物名称
     * */
    public String giftName;
    /**
     * 礼物价格
     * */
    public String giftPrice;
    /**
     * 目的
     * */
    public String purpose;
    /**
     * 来源
     * */
    public String payingChannel;

    /**
     * 创建时间时间戳
     * */
    public long createTimeTimeStamp;

    /**
     * Id of the income log entry; the same field name appears in LiveShowDurationBean.
     */
    public String userIncomeLogId;

    /**
     * Creation time in the server's text form, kept next to the numeric createTimeTimeStamp above.
     */
    public String createTime;

}
