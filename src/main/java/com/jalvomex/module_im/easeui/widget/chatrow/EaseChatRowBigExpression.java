package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;

import com.jalvomex.module_im.R;

/** A text message marked as a big expression: its emoji shown large. */
public class EaseChatRowBigExpression extends EaseChatRowText {
    public EaseChatRowBigExpression(Context context, boolean isSender) {
        super(context, isSender, R.layout.item_sent_bigexpression);
    }
}
