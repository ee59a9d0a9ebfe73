/*
 * Shared message payload with sender, target user and text; where no annotation is given, Gson
 * uses the field name as the JSON key.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageDataDto implements Serializable {
    public String channel;
    public int gameEventId;
    public String content;
    @SerializedName("user")
    public MessageUserBean user;

    @SerializedName("toUser")
    public MessageUserBean toUser;

    public String anchormanId;

    /**
     * False when user is null, otherwise defers to the user's own resource check.
     */
    public boolean hasRide() {
        return user != null && user.hasRide();
    }

}
