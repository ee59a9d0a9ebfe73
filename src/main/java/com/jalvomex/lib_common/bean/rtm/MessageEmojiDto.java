package com.jalvomex.lib_common.bean.rtm;

import json.JsonField;

/**
 * Adds the mic slot and emoji name to the fields inherited from MessageDataDto.
 */
public class MessageEmojiDto extends MessageDataDto {
    @JsonField(value = "mikeId")
    public String mikeId;

    @JsonField(value = "emojiName")
    public String emojiName;
}
