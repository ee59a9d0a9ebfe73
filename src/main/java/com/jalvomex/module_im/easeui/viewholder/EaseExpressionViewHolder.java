package com.jalvomex.module_im.easeui.viewholder;

import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

import chat.MessageActionListener;

/** Holds a big-expression row; a tap on its bubble does nothing more. */
public class EaseExpressionViewHolder extends EaseChatRowViewHolder {
    public EaseExpressionViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow, itemCallback);
    }
}
