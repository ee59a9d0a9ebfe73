package com.jalvomex.module_im.easeui.viewholder;

import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

import chat.MessageActionListener;

/** Holds a gift row; a tap on its bubble does nothing more. */
public class EaseGiftViewHolder extends EaseChatRowViewHolder {
    public EaseGiftViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow, itemCallback);
    }
}
