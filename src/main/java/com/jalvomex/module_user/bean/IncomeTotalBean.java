/*
 * Total diamond income from getAnchorTotalIncome; it reads as 0 if the value is never set.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class IncomeTotalBean implements Serializable {
    /**
     * 钻石总数
     */
    public int diamondIncome;
}
