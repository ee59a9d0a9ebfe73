package com.jalvomex.lib_common.bean.rtm;

import json.JsonField;

import java.io.Serializable;

public class MessageDataDto implements Serializable {
    public String channel;
    public int gameEventId;
    public String content;
    @JsonField("user")
    public MessageUserBean user;

    @JsonField("toUser")
    public MessageUserBean toUser;

    public String anchormanId;

    /**
     * False when user is null; otherwise the answer comes from the user's own check.
     */
    public boolean hasRide() {
        return user != null && user.hasRide();
    }

}
