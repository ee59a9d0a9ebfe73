/*
 * Room info payload carrying only the camera direction string.
 */
package com.jalvomex.lib_common.bean.rtm;

import java.io.Serializable;

public class RtmRoomInfoBean implements Serializable {
    /**
     * 摄像头方向
     */
    public String cameraWay;
}
