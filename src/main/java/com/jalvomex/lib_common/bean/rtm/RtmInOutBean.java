/*
 * Message payload that adds an online count, read from the JSON key onLineNum.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

public class RtmInOutBean extends MessageDataDto {
    @SerializedName(value = "onLineNum")
    public int onLineCount;
}
