package com.jalvomex.module_im.easeui.viewholder;

import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

import chat.MessageActionListener;

/** Holds a text row; a tap on its bubble does nothing more. */
public class EaseTextViewHolder extends EaseChatRowViewHolder {
    public EaseTextViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow, itemCallback);
    }
}
