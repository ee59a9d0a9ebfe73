package com.jalvomex.module_mall.bean;

import json.JsonKey;

import java.io.Serializable;

public class GoodsBuyResultBean implements Serializable {
    /**
     * Filled from the JSON key "money"; the name price is not the key.
     */
    @JsonKey(value = "money")
    public int price;

    public String orderId;
}
