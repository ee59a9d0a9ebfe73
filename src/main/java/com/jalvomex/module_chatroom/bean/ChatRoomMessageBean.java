/*
 * Wraps one message in a custom view model type; the constructor stores the given message as it
 * is, null included.
 */
package com.jalvomex.module_chatroom.bean;

import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

/**
 * 房间消息
 */
public class ChatRoomMessageBean extends BaseCustomViewModel {
    public MessageBean messageBean;

    public ChatRoomMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }
}
