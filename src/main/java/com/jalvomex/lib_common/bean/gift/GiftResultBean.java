/*
 * Serializable group of gifts that share one tag and tag name.
 */
package com.jalvomex.lib_common.bean.gift;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GiftResultBean implements Serializable {
    // 礼物的标签
    public String giftTag;
    public String tagName;
    /**
     * Gson maps the JSON key giftVOS onto dataList.
     */
    @SerializedName("giftVOS")
    public List<GiftBean> dataList;// 礼物列表
}
