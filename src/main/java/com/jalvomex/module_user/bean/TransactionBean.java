package com.jalvomex.module_user.bean;

import a9.b_2;

import java.io.Serializable;

/**
 * TransactionDetailBean extends this class, so a field added here also appears in detail
 * responses.
 */
public class TransactionBean implements Serializable {
    public int type;

    public int amount;

    @b_2("businessType")
    public String transactionName;

    @b_2("businessIconUrl")
    public String transactionIconUrl;

    @b_2("payWalletLogId")
    public String transactionId;

    @b_2("itemName")
    public String transactionItemName;

    @b_2("createdAt")
    public long transactionTime;

    @b_2("currentAmount")
    public int transactionBalance;
}
