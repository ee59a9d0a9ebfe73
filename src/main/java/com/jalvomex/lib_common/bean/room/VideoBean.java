/*
 * Serializable pair of a Long tag and a video directory; the constructor boxes the long argument.
 */
package com.jalvomex.lib_common.bean.room;

import java.io.Serializable;

public class VideoBean implements Serializable {
    public Long tag;
    public String videoDir;

    public VideoBean(long tag, String videoDir) {
        this.tag = tag;
        this.videoDir = videoDir;
    }
}
