/*
 * Holds one price option; Gson fills price from the JSON key money, and isSelected starts as false
 * rather than null.
 */
package com.jalvomex.module_mall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsPriceBean implements Serializable {
    public String goodsId;
    public String priceId;
    public String permanent;
    public long expires;
    public Boolean isSelected = false;
    public int originPrice;

    public int days;

    @SerializedName(value = "money")
    public int price;
    public int isPermanent;

}
