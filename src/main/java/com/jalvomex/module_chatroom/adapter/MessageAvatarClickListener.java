/*
 * Handles a tap on a chat message's sender avatar. It converts the message into a MessageDataDto
 * and passes the sender's id, avatar, frame and resource entity to the chat fragment's event
 * provider. MessageListAdapter creates one instance for each bound row, and the tap has an effect
 * only while the adapter's listener is set.
 */
package com.jalvomex.module_chatroom.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageDataDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.welretra.lib_base.utils.JsonUtils;

import app.chat.callback.RoomInfoCallback;
import json.JsonConverter;

public final class MessageAvatarClickListener implements View.OnClickListener {

    public final MessageListAdapter adapter;
    public final MessageBean message;

    public MessageAvatarClickListener(MessageListAdapter adapter, BaseViewHolder holder, MessageBean message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            // The adapter's listener must be a ChatRoomFragment; any other implementation makes
            // this cast throw.
            ChatRoomFragment fragment = (ChatRoomFragment) adapter.listener;
            Log.d(fragment.tag, "onMessageAvatarClicked: " + JsonUtils.gsonString(message));
            // The message is converted through JSON to reach the nested user. A null result, a
            // missing user or an absent provider each end the tap with no effect.
            MessageDataDto dto = JsonConverter.fromJson(message, MessageDataDto.class);
            if (dto != null) {
                MessageUserBean user = dto.user;
                if (user != null) {
                    ICommonProvider<RoomInfoCallback> provider = fragment.eventProvider;
                    if (provider != null) {
                        // The sender's fields go to the provider's listener in this order: user
                        // id, avatar URL, frame URL, resource entity.
                        provider.getListener().onResourceUpdated(user.userId, user.avatarUrl, user.frameUrl, user.resourceEntity);
                    }
                }
            }
        }
    }
}
