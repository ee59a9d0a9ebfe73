package com.jalvomex.module_im.easeui.viewholder;

import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

import chat.MessageActionListener;

/** Holds a file row; a tap on its bubble does nothing more. */
public class EaseFileViewHolder extends EaseChatRowViewHolder {
    public EaseFileViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow, itemCallback);
    }
}
