package com.jalvomex.module_user.bean;

import java.io.Serializable;

/**
 * Returned by getTransferHistoryDetail. It holds both currentAmount and balance, and time both as
 * createTime text and as createdAt number.
 */
public class TransferDetailBean implements Serializable {
    public int amount;  //流水金额
    public String businessType;  //业务类型
    public String userNumber;
    public String createTime;
    public long createdAt;
    public String orderId;   //订单ID
    public String itemName;   //物品名称
    public String status;    //状态
    public int currentAmount;    //当前余额
    public String receiverId;   //接收人ID
    public int balance;    //流水当前余额
    public String payingChannel; //支付渠道
    public String businessIconUrl;  //业务图标URL
    public int type  ;     // 1:收入 2:消耗
}
