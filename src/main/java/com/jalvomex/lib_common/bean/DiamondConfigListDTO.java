package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class DiamondConfigListDTO implements Serializable {
    /**
     * configId
     */
    @SerializedName("configId")
    public String configId;
    /**
     * rechargeAmount 所需金币
     */
    @SerializedName("rechargeAmount")
    public int goldCoinAmount;
    /**
     * diamond 兑换成钻石
     */
    @SerializedName("diamond")
    public int diamondConsume;
    /**
     * isSelected
     */
    public boolean isSelected;
}
