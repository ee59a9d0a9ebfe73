package com.jalvomex.lib_common.bean;

import json.JsonKey;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

import java.util.List;

/**
 * 忽略代码混淆
 */
public class GoldRechargeBean extends BaseCustomViewModel {

    /**
     * rechargeConfigs 金币
     */
    @JsonKey("rechargeConfigs")
    public List<GoldRechargeConfigsDTO> rechargeConfigs;
    /**
     * 金币
     */
    @JsonKey("goldCoin")
    public int goldCoin;
    /**
     * Silver balance sits beside goldCoin; both read 0 when absent.
     */
    @JsonKey("silverCoin")
    public int silverCoin;
}
