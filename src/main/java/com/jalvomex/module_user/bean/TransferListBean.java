/*
 * One entry in the transfer history list from getTransferHistoryList.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class TransferListBean implements Serializable {

    public String logId;    //流水ID

    /**
     * A boxed Long, so it is null when the server omits it, and unboxing it without a check throws
     * NullPointerException.
     */
    public Long createTime;

    public int type   ;    //1:收入，2:支出

    public int amount;     //流水转赠数量

    public int currentAmount;  //当前余额

    public String businessType;   //转赠类型

    public int originalAmount;

    public String businessIconUrl;  //业务图片Url

    public String receiverId;   //接收方
}
