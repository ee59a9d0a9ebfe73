package com.jalvomex.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 忽略代码混淆
 */
public class GoldRechargeOrderBean extends BaseCustomViewModel {

    /**
     * configId
     */
    @SerializedName("configId")
    public String configId;
    /**
     * money
     */
    @SerializedName("money")
    public double price;
    /**
     * orderId
     */
    public String orderId;

}
