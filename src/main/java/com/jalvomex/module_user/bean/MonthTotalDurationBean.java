/*
 * Total streamed seconds from getAnchorLiveShowTotalDuration, plus a queryType value.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class MonthTotalDurationBean implements Serializable {
    public long totalSeconds;

    public int queryType;
}
