/*
 * Serializable room cover item: goods id and URLs, type, zip package URL and resource version.
 */
package com.jalvomex.lib_common.bean.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomCoverBean implements Serializable {
    public String goodsId; // itemID
    public String goodsUrl; // 项目网址
    /**
     * Gson reads the JSON key goodsOriginaUrl into this field.
     */
    @SerializedName("goodsOriginaUrl")
    public String goodsOriginalUrl; // 项目原始网址
    public int type; //  1：图片 2：文件
    public String zipUrl; // zipurl 压缩包
    public String resourceVersion; // 资源版本号

}
