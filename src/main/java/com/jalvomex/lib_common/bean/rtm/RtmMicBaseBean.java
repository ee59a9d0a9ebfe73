package com.jalvomex.lib_common.bean.rtm;

import json.JsonField;

import java.io.Serializable;

/**
 * Not a MessageDataDto, so anchormanId and toUser are declared here on their own.
 */
public class RtmMicBaseBean implements Serializable {

    @JsonField(value = "mikeId")
    public String mikeId;
    /**
     * 麦上是否静音标识
     */
    @JsonField(value = "isMute")
    public int isMute;

    @JsonField(value = "content")
    public String content;

    /**
     * 主播id
     */
    @JsonField(value = "anchormanId")
    public String anchormanId;

    /**
     * Keyed "toUser" here, whereas RtmMicRequestBean reads its toUser from "user".
     */
    @JsonField(value = "toUser")
    public MessageUserBean toUser;
}
