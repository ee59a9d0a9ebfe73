/*
 * Claims every plain text message and renders it as an EaseChatRowText inside an
 * EaseTextViewHolder, with the layout side set by the base class.
 */
package chat.row;

import android.view.ViewGroup;

import chat.MessageActionListener;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;
import com.jalvomex.module_im.easeui.viewholder.EaseTextViewHolder;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRowText;

public final class TextRowProvider extends ChatRowProvider<EMMessage, EaseChatRowViewHolder> {
    @Override
    public EaseChatRow createChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowText(parent.getContext(), isSender);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        return new EaseTextViewHolder(chatRow, itemCallback);
    }

    @Override
    public boolean accepts(Object item) {
        // Matches any TXT message, including those flagged em_is_big_expression that
        // BigExpressionRowProvider also accepts.
        return ((EMMessage) item).getType() == EMMessage.Type.TXT;
    }

}
