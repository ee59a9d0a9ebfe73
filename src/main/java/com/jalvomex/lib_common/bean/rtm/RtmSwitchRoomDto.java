package com.jalvomex.lib_common.bean.rtm;

import json.JsonField;

import java.io.Serializable;

/**
 * Until set, roomType is 0 and tagName is null.
 */
public class RtmSwitchRoomDto implements Serializable {
    @JsonField(value = "roomType")
    public int roomType;
    @JsonField(value = "tagName")
    public String tagName;
}
