package com.jalvomex.lib_common.bean.user;

import json.JsonField;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 用户余额数据
 */
public class UserBalanceBean extends BaseCustomViewModel {

    @JsonField(value = "goldCoin")
    public int goldCoin; // 金币

    @JsonField(value = "diamond")
    public int diamond; // 钻石

    @JsonField(value = "silverCoin")
    public int silverCoin; //银钻（数量）

    /**
     * Nothing here keeps silverCoin at or below this cap; both are plain ints.
     */
    @JsonField(value = "maxSilverCoin")
    public int maxSilverCoin; //银钻上限（数量）
}
