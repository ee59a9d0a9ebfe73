/*
 * One wallet transaction as listed in TransactionListBean; most fields are renamed from the
 * server's JSON keys, for example businessType becomes transactionName.
 */
package com.jalvomex.module_user.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionBean implements Serializable {
    public int type;

    public int amount;

    @SerializedName("businessType")
    public String transactionName;

    @SerializedName("businessIconUrl")
    public String transactionIconUrl;

    @SerializedName("payWalletLogId")
    public String transactionId;

    @SerializedName("itemName")
    public String transactionItemName;

    /**
     * Read as a long, so a value that is not numeric makes the whole reply fail to parse.
     */
    @SerializedName("createdAt")
    public long transactionTime;

    @SerializedName("currentAmount")
    public int transactionBalance;
}
