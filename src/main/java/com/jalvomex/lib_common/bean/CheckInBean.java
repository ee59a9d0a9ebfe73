/*
 * One check-in day's reward with its image, name and amount, which Gson reads from the JSON key
 * "nums".
 */
package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class CheckInBean implements Serializable {
    public String imgUrl;
    @SerializedName("nums")
    public int amount;
    public String name;

    public int checkInDay; // 签到第几天
    public int checkInType; //签到类型
    public int checkInState; //签到状态
}
