/*
 * One page of wallet transactions from getTransactionHistory, with paging totals, queryType and
 * the wallet balance.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;
import java.util.List;

public class TransactionListBean implements Serializable {
    public List<TransactionBean> payWalletDetailList;

    public int totalPage;

    public int totalElements;

    public int queryType;

    public int balance;
}
