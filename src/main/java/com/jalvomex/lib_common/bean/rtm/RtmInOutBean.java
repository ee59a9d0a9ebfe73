package com.jalvomex.lib_common.bean.rtm;

import json.JsonField;

public class RtmInOutBean extends MessageDataDto {
    /**
     * onLineCount is filled from the key "onLineNum"; the field name does not set the key.
     */
    @JsonField(value = "onLineNum")
    public int onLineCount;
}
