/*
 * Game message payload holding a room type and text content.
 */
package com.jalvomex.lib_common.bean.rtm;

import java.io.Serializable;

public class MessageGameDto implements Serializable {

    public int roomType;
    public String content;
}
