/*
 * Emoji message payload: the shared message fields plus the mic slot id and the emoji name.
 */
package com.jalvomex.lib_common.bean.rtm;

import com.google.gson.annotations.SerializedName;

public class MessageEmojiDto extends MessageDataDto {
    @SerializedName(value = "mikeId")
    public String mikeId;

    @SerializedName(value = "emojiName")
    public String emojiName;
}
