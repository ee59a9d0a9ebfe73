/*
 * Shows a text message with its emoji codes turned into icons by EmojiTable.smile.
 * EaseChatRowBigExpression reuses this class with its own layout.
 */
package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.jalvomex.module_im.R;

import emoji.EmojiTable;

/** A text message; its emoji codes show as icons. */
public class EaseChatRowText extends EaseChatRow {
    public final TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
        this(context, isSender, R.layout.item_sent_message);
    }

    /**
     * Package-private so that subclasses here can pass their own layout. That layout must contain
     * tv_chatcontent, or contentView is null.
     */
    EaseChatRowText(Context context, boolean isSender, int layoutRes) {
        super(context, isSender, layoutRes);
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires a text body; any other message kind fails here.
        contentView.setText(EmojiTable.smile(getContext(), ((EMTextMessageBody) message.getBody()).getMessage()));
    }
}
