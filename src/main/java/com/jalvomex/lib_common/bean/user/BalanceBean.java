/*
 * Balance payload holding only the gold coin count.
 */
package com.jalvomex.lib_common.bean.user;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    public int goldCoin;
}
