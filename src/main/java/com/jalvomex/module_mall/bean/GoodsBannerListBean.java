/*
 * Holds a goods type, an item name and an int resource ID, which the constructor takes in that
 * order.
 */
package com.jalvomex.module_mall.bean;

public class GoodsBannerListBean {
    public int resId;
    public String itemName;
    public int goodsType;

    public GoodsBannerListBean(int goodsType, String itemName, int resId) {
        this.goodsType = goodsType;
        this.itemName = itemName;
        this.resId = resId;
    }
}
