/*
 * Describes one file download: URL, save directory, optional file name and an ID. A gift supplies
 * its trimmed ID and zip URL and leaves goodsBean null. A goods item supplies its goods ID and is
 * held in goodsBean.
 */
package com.jalvomex.lib_common.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.lib_common.bean.gift.GiftBean;

/**
 * 忽略代码混淆
 */
public class DownloadInfoBean {

    public String downloadUrl, saveDir, saveFileName, id;
    public GoodsBean goodsBean;

    /**
     * giftId and zipUrl must be non-null, or trim throws NullPointerException; saveFileName stays
     * null.
     */
    public DownloadInfoBean(@NonNull GiftBean giftBean, @NonNull String saveDir) {
        // 礼物的ID需要去除字段前后的空格
        id = giftBean.giftId.trim();
        // 礼物的下载地址需要去除字段前后的空格
        downloadUrl = giftBean.zipUrl.trim();
        this.saveDir = saveDir;
        goodsBean = null;
    }

    public DownloadInfoBean(@NonNull GoodsBean goodsBean, @NonNull String downloadUrl, @NonNull String saveDir) {
        this(goodsBean, downloadUrl, saveDir, null);
    }

    public DownloadInfoBean(@NonNull GoodsBean goodsBean, @NonNull String downloadUrl, @NonNull String saveDir, @Nullable String saveFileName) {
        this.id = goodsBean.getGoodsId();
        this.downloadUrl = downloadUrl;
        this.saveDir = saveDir;
        this.goodsBean = goodsBean;
        this.saveFileName = saveFileName;
    }
}
