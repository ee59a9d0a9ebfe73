/*
 * Room switch payload: the target room type and a tag name, bound by explicit JSON keys.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RtmSwitchRoomDto implements Serializable {
    @SerializedName(value = "roomType")
    public int roomType;
    @SerializedName(value = "tagName")
    public String tagName;
}
