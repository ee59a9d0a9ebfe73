/*
 * Handles a long press on a chat message's sender avatar by extracting the sender from the message
 * and handing it to ChatRoomFragment.onUserJoined.
 */
package com.jalvomex.module_chatroom.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.welretra.lib_base.utils.JsonUtils;

import json.JsonConverter;

public final class MessageAvatarLongClickListener implements View.OnLongClickListener {

    public final MessageListAdapter adapter;
    public final MessageBean message;

    public MessageAvatarLongClickListener(MessageListAdapter adapter, BaseViewHolder holder, MessageBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Stays false unless a sender reaches the fragment, so a press on a message without a user
        // is reported as not consumed.
        boolean handled = false;
        if (adapter.listener != null) {
            // Same precondition as the click listener: the adapter's listener has to be a
            // ChatRoomFragment, or this cast throws.
            ChatRoomFragment fragment = (ChatRoomFragment) adapter.listener;
            Log.d(fragment.tag, "onMessageAvatarLongClicked: " + JsonUtils.gsonString(message));
            MessageDataDto dto = JsonConverter.fromJson(message, MessageDataDto.class);
            if (dto != null) {
                MessageUserBean user = dto.user;
                if (user != null) {
                    fragment.onUserJoined(user);
                    handled = true;
                }
            }
        }
        return handled;
    }
}
