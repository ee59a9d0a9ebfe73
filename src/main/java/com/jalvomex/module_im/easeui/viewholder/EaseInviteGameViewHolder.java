/*
 * Wires the join button of a game-invitation row. On a tap it reads roomId and roomType from the
 * bound message's custom params and opens the chat room route through ARouter.
 */
package com.jalvomex.module_im.easeui.viewholder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.chat.EMCustomMessageBody;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRowInviteGame;

import java.util.Map;

import chat.MessageActionListener;

/** Holds a game invitation; its join button takes the invited user into the inviter's room. */
public class EaseInviteGameViewHolder extends EaseChatRowViewHolder {
    public EaseInviteGameViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow, itemCallback);
        ((EaseChatRowInviteGame) chatRow).inviteButton.setOnClickListener(v -> {
            Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
            // A missing roomType becomes 0. A value such as "2" navigates with 2, and a
            // non-numeric value makes parseInt throw NumberFormatException.
            String roomType = params.get("roomType");
            ARouter.getInstance().build("/chat/chatroom_activity")
                    .withString("roomId", params.get("roomId"))
                    .withInt("roomType", roomType == null ? 0 : Integer.parseInt(roomType))
                    .navigation();
        });
    }
}
