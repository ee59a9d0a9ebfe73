package com.jalvomex.lib_common.bean;

import json.JsonKey;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class DiamondConfigListDTO implements Serializable {
    /**
     * configId
     */
    @JsonKey("configId")
    public String configId;
    /**
     * rechargeAmount 所需金币
     */
    @JsonKey("rechargeAmount")
    public int goldCoinAmount;
    /**
     * diamond 兑换成钻石
     */
    @JsonKey("diamond")
    public int diamondConsume;
    /**
     * isSelected
     */
    public boolean isSelected;
}
