/*
 * Monthly wallet totals from getMonthTransactionHistory: consumed, acquired, recalled and overall,
 * plus queryType.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class TransactionMonthBean implements Serializable {
    public int queryType;
    public int consume;
    public int acquire;
    public int total;
    public int recall;
}
