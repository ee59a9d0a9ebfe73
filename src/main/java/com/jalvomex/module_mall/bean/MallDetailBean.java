/*
 * Extends GoodsBean with a price option list, an expired value and a name that replaces the
 * inherited one when set.
 */
package com.jalvomex.module_mall.bean;

import android.text.TextUtils;

import com.jalvomex.lib_common.bean.GoodsBean;

import java.util.List;

/**
 * 商城详情数据模型
 */
public class MallDetailBean extends GoodsBean {
    private List<GoodsPriceBean> goodsPriceList;
    private int expired;
    private String name;

    public int getExpired() {
        return expired;
    }

    @Override
    public String getName() {
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // inherited name.
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return super.getName();
    }

    public List<GoodsPriceBean> getPriceList() {
        return goodsPriceList;
    }
}
