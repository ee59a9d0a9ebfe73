/*
 * Claims custom messages whose event is gift and renders them as a CustomGiftRow inside an
 * EaseGiftViewHolder, in sender or receiver layout.
 */
package chat.row;

import android.view.ViewGroup;

import chat.MessageActionListener;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;
import com.jalvomex.module_im.easeui.viewholder.EaseGiftViewHolder;
import com.jalvomex.module_im.easeui.widget.chatrow.CustomGiftRow;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

/**
 * 礼物消息的Provider
 */
public final class GiftRowProvider extends ChatRowProvider<EMMessage, EaseChatRowViewHolder> {
    @Override
    public EaseChatRow createChatRow(ViewGroup parent, boolean isSender) {
        return new CustomGiftRow(parent.getContext(), isSender);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        return new EaseGiftViewHolder(chatRow, itemCallback);
    }

    @Override
    public boolean accepts(Object item) {
        EMMessage message = (EMMessage) item;
        // The && stops before the body cast for non-CUSTOM messages, so the EMCustomMessageBody
        // cast only runs on custom messages. The event must equal gift exactly, case included.
        return message.getType() == EMMessage.Type.CUSTOM
                && ((EMCustomMessageBody) message.getBody()).event().equals("gift");
    }
}
