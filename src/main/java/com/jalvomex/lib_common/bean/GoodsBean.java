/*
 * Base data class for store goods, filled by Gson from JSON and read through getters. It holds the
 * goods ID, goods type, resource type and version, download and display URLs, name, description,
 * tag and price. getSaveDirName turns the goods type into a local directory name through
 * NumberFormatUtils, and isPermanent turns the integer flag into a boolean.
 */
package com.jalvomex.lib_common.bean;

import app.util.NumberFormatUtils;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

/**
 * 商品数据父类，通用属性在这里设置
 * 忽略代码混淆
 */
public class GoodsBean implements Serializable {
    // 商品的类型
    private int goodsType;
    private String goodsId;

    // 商品的资源类型
    @SerializedName("type")
    private int resourceType;
    // 商品的资源版本
    private String resourceVersion;
    private String zipUrl;
    private String goodsUrl;
    // 商品的图标
    private String goodsIcon;
    // 商品的角标地址
    private String tagUrl;

    private String goodsName;
    // 商品的描述信息
    private String desc;

    private int tag;

    // 商品的价格
    private int money;
    // 商品的原地址
    @SerializedName("goodsOriginaUrl")
    private String goodsOriginalUrl;

    private int isPermanent;

    public String getDesc() {
        return desc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getIconUrl() {
        return goodsIcon;
    }

    public String getName() {
        return goodsName;
    }

    public String getOriginalUrl() {
        return goodsOriginalUrl;
    }

    public int getPrice() {
        return money;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getResourceVersion() {
        return resourceVersion;
    }

    /**
     * 获取这件商品存放在本地的目录名称
     *
     * @return 返回对应这件商品的存放目录
     */
    public String getSaveDirName() {
        // Types 0, 8 and 9 use the type name alone, and types 1, 6 and 7 add a per-goods
        // subfolder; any other type falls back to "_tmp".
        switch (goodsType) {
            case 0:
                return NumberFormatUtils.goodsTypeName(goodsType);
            case 8:
            case 9:
                return NumberFormatUtils.goodsTypeName(goodsType);
            case 6:
            case 7:
            case 1:
                // For example, type 1 with goodsId "a" gives the type name, the platform
                // separator, then "a", so each such item gets its own folder.
                return NumberFormatUtils.goodsTypeName(goodsType) + File.separator + goodsId;
            default:
                // All unknown types share this one directory, so their files are not kept apart by
                // goods ID.
                return "_tmp";
        }
    }

    public int getTag() {
        return tag;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public boolean isPermanent() {
        // Only the value 1 counts as permanent; 0 or any other number gives false.
        return isPermanent == 1;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
