/*
 * Mic slot state payload: the acting user, the slot number and an integer status.
 */
package com.jalvomex.lib_common.bean.rtm;

import java.io.Serializable;

public class RtmMicLockBean implements Serializable {
    public MessageUserBean user;

    /**
     * 麦位号
     */
    public String mikeId;
    /**
     * 麦位状态
     */
    public int mikeStatus;
}
