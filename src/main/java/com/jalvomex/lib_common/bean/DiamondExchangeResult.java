/*
 * Result of a diamond exchange: transaction ID, diamonds paid and the remaining diamond balance.
 */
package com.jalvomex.lib_common.bean;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class DiamondExchangeResult implements Serializable {
    public String transactionId;
    public int diamondPaid;
    public int diamondBalance;
}
