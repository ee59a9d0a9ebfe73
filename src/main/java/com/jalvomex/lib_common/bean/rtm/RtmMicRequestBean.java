/*
 * Mic request payload; note that the toUser field is filled from the JSON key user, not toUser.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RtmMicRequestBean implements Serializable {
    @SerializedName(value = "user")
    public MessageUserBean toUser;
    @SerializedName(value = "anchormanId")
    public String anchormanId;
    @SerializedName(value = "mikeId")
    public String mikeId;
}
