/*
 * Gold recharge data: the recharge options plus gold and silver coin counts, each read by Gson
 * from its matching JSON key.
 */
package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

/**
 * 忽略代码混淆
 */
public class GoldRechargeBean extends BaseCustomViewModel {

    /**
     * rechargeConfigs 金币
     */
    @SerializedName("rechargeConfigs")
    public List<GoldRechargeConfigsDTO> rechargeConfigs;
    /**
     * 金币
     */
    @SerializedName("goldCoin")
    public int goldCoin;
    @SerializedName("silverCoin")
    public int silverCoin;
}
