/*
 * Holds the list of check-in day entries plus the todayCheckIn value.
 */
package com.jalvomex.lib_common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 忽略代码混淆
 */
public class CheckInListBean implements Serializable {
    public List<CheckInBean> checkInList;
    public int todayCheckIn;
}
