/*
 * Handles a tap on a barrage item: it logs the click and passes the sender's user id, avatar URL,
 * frame URL and resource entity to the fragment's event listener through onResourceUpdated.
 */
package com.jalvomex.module_chatroom.fragment;

import android.util.Log;

import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;

/**
 * 弹幕点击监听器
 * 独立的点击监听器实现
 */
public final class BarrageClickListener implements android.view.View.OnClickListener {
    
    public final ChatRoomFragment fragment;
    public final MessageDataDto messageDto;
    
    public BarrageClickListener(ChatRoomFragment fragment, MessageDataDto messageDto) {
        this.fragment = fragment;
        this.messageDto = messageDto;
    }
    
    @Override
    public void onClick(android.view.View v) {
        Log.e(fragment.tag, "on barrageItemView clicked");
        // The sender comes from the message captured at construction, so each listener is tied to
        // one barrage message.
        MessageUserBean user = messageDto.user;
        fragment.eventProvider.getListener().onResourceUpdated(
                user.userId, 
                user.avatarUrl,
                user.frameUrl, 
                user.resourceEntity);
    };
}
