/*
 * Holds an order ID and a price, with Gson filling price from the JSON key money.
 */
package com.jalvomex.module_mall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsBuyResultBean implements Serializable {
    @SerializedName(value = "money")
    public int price;

    public String orderId;
}
