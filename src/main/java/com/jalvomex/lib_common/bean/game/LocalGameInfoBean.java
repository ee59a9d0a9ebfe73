/*
 * Serializable record of one game package on the device: id, version, size, download URL and
 * status flags.
 */
package com.jalvomex.lib_common.bean.game;

import java.io.Serializable;

public class LocalGameInfoBean implements Serializable {



    /**
     * Both flags start false and the constructor does not set them, so callers update them after
     * each step.
     */
    public boolean isUnZipSuccess = false;
    public boolean isDownloadSuccess = false;
    public long packSize;// 包的大小
    public String version ;
    public String downloadUrl ;
    public String gameId ;


    public LocalGameInfoBean(String gameId, String version, long packSize, String downloadUrl){
        this.packSize = packSize;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.gameId = gameId;
    }

}
