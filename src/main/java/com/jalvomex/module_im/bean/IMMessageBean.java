/*
 * Wraps a native EMAMessage as the chat SDK's EMMessage without adding behaviour.
 */
package com.jalvomex.module_im.bean;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.adapter.message.EMAMessage;

/**
 * 消息 Bean
 */
public class IMMessageBean extends EMMessage {

    public IMMessageBean(EMAMessage message) {
        super(message);
    }
}
