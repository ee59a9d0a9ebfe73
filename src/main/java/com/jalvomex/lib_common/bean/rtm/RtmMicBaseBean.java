/*
 * Mic slot event payload: slot id, mute flag, text, anchorman id and target user, each bound to a
 * JSON key matching its field name.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RtmMicBaseBean implements Serializable {

    @SerializedName(value = "mikeId")
    public String mikeId;
    /**
     * 麦上是否静音标识
     */
    @SerializedName(value = "isMute")
    public int isMute;

    @SerializedName(value = "content")
    public String content;

    /**
     * 主播id
     */
    @SerializedName(value = "anchormanId")
    public String anchormanId;

    @SerializedName(value = "toUser")
    public MessageUserBean toUser;
}
