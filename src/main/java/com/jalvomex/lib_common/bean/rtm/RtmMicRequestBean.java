package com.jalvomex.lib_common.bean.rtm;

import json.JsonField;

import java.io.Serializable;

public class RtmMicRequestBean implements Serializable {
    /**
     * The key is "user" although the field is named toUser; a rename must keep the annotation
     * value.
     */
    @JsonField(value = "user")
    public MessageUserBean toUser;
    @JsonField(value = "anchormanId")
    public String anchormanId;
    @JsonField(value = "mikeId")
    public String mikeId;
}
