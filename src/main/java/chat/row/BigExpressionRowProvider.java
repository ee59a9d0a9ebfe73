/*
 * Supplies the big-expression row for text messages flagged em_is_big_expression, building an
 * EaseChatRowBigExpression in sender or receiver layout and wrapping it in an
 * EaseExpressionViewHolder.
 */
package chat.row;

import android.view.ViewGroup;

import chat.MessageActionListener;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;
import com.jalvomex.module_im.easeui.viewholder.EaseExpressionViewHolder;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRowBigExpression;

/**
 * 大图表情消息的Provider
 */
public final class BigExpressionRowProvider extends ChatRowProvider<EMMessage, EaseChatRowViewHolder> {
    @Override
    public EaseChatRow createChatRow(ViewGroup parent, boolean isSender) {
        return new EaseChatRowBigExpression(parent.getContext(), isSender);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback) {
        return new EaseExpressionViewHolder(chatRow, itemCallback);
    }

    @Override
    public boolean accepts(Object item) {
        EMMessage message = ((EMMessage) item);
        // Both tests are needed because every TXT message also passes TextRowProvider's check. The
        // attribute defaults to false, so a message without it is not taken here.
        return message.getType() == EMMessage.Type.TXT
                && message.getBooleanAttribute("em_is_big_expression", false);
    }

}
