/*
 * Opens the full-screen picture screen for a tapped image row, passing the message's conversation
 * id and message id as the two extras EaseShowBigImageActivity reads.
 */
package com.jalvomex.module_im.easeui.viewholder;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.ui.EaseShowBigImageActivity;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

import chat.MessageActionListener;

/** Holds a picture row; a tap on the picture shows it full-screen. */
public class EaseImageViewHolder extends EaseChatRowViewHolder {
    public EaseImageViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow, itemCallback);
    }

    /**
     * Runs only when the item callback is null or returns false for the tap, as decided in the
     * base holder's bubble listener.
     */
    @Override
    public void onBubbleClick(EMMessage message) {
        Intent intent = new Intent(chatRow.getContext(), EaseShowBigImageActivity.class);
        intent.putExtra("conversationId", message.conversationId());
        intent.putExtra("messageId", message.getMsgId());
        chatRow.getContext().startActivity(intent);
    }
}
