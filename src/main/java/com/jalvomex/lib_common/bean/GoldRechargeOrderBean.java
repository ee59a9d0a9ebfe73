package com.jalvomex.lib_common.bean;

import json.JsonKey;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 忽略代码混淆
 */
public class GoldRechargeOrderBean extends BaseCustomViewModel {

    /**
     * configId
     */
    @JsonKey("configId")
    public String configId;
    /**
     * money
     */
    @JsonKey("money")
    public double price;
    /**
     * orderId
     */
    public String orderId;

}
