package com.jalvomex.module_im.easeui.viewholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

import chat.MessageActionListener;

/**
 * Holds one chat row. A tap on the bubble goes to the item callback first; when it does not take it, the holder of
 * the message's kind handles it. A tap on the failed-state button asks for a resend.
 */
public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    public final EaseChatRow chatRow;
    public final MessageActionListener itemCallback;
    public EMMessage message;

    public EaseChatRowViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        super(chatRow);
        this.chatRow = chatRow;
        this.itemCallback = itemCallback;
        chatRow.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        chatRow.bubbleLayout.setOnClickListener(v -> {
            if (itemCallback == null || !itemCallback.onBubbleClick(message)) {
                onBubbleClick(message);
            }
        });
        chatRow.statusView.setOnClickListener(v -> {
            if (itemCallback != null) {
                itemCallback.onResendClick(message);
            }
        });
    }

    public void setData(EMMessage message) {
        this.message = message;
        chatRow.setUpView(message);
    }

    public void onBubbleClick(EMMessage message) {
    }
}
