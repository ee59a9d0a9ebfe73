/*
 * Claims messages of type IMAGE and renders them as an EaseChatRowImage inside an
 * EaseImageViewHolder, choosing sender or receiver layout from the flag the base class derives.
 */
package chat.row;

import android.view.ViewGroup;

import chat.MessageActionListener;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;
import com.jalvomex.module_im.easeui.viewholder.EaseImageViewHolder;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRowImage;

/**
 * 图片消息的Provider
 */
public final class ImageRowProvider extends ChatRowProvider<EMMessage, EaseChatRowViewHolder> {
    @Override
    public EaseChatRow createChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowImage(parent.getContext(), isSender);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        return new EaseImageViewHolder(chatRow, itemCallback);
    }

    @Override
    public boolean accepts(Object item) {
        // Decides by message type alone; unlike the custom-event providers, image messages need no
        // attribute or body check.
        return ((EMMessage) item).getType() == EMMessage.Type.IMAGE;
    }

}
