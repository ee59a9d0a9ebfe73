/*
 * Detail view of one transaction: the TransactionBean fields plus channel, order, transfer and
 * status data.
 */
package com.jalvomex.module_user.bean;

public class TransactionDetailBean extends TransactionBean {
    public String payingChannel;
    public String userNumber;
    public String orderId;
    public String transferId;
    public String status;
}
