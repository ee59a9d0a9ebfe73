/*
 * Balance snapshot with gold, diamond and silver counts plus the silver cap, each read from the
 * JSON key of the same name.
 */
package com.jalvomex.lib_common.bean.user;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 用户余额数据
 */
public class UserBalanceBean extends BaseCustomViewModel {

    @SerializedName(value = "goldCoin")
    public int goldCoin; // 金币

    @SerializedName(value = "diamond")
    public int diamond; // 钻石

    @SerializedName(value = "silverCoin")
    public int silverCoin; //银钻（数量）

    @SerializedName(value = "maxSilverCoin")
    public int maxSilverCoin; //银钻上限（数量）
}
