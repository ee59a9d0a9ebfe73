/*
 * Base for message row providers: onCreateViewHolder turns the direction string into a sender
 * flag, has the subclass build the row view, then has it wrap that view in a holder with
 * itemCallback.
 */
package chat.row;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.chat.row.AbstractChatRowProvider;

import chat.MessageActionListener;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;
import com.jalvomex.module_im.easeui.widget.chatrow.EaseChatRow;

public abstract class ChatRowProvider<T, VH extends EaseChatRowViewHolder> extends AbstractChatRowProvider<T, VH> {

    /**
     * Each holder gets the value held at its creation, so set this before holders are made;
     * reassigning it later does not reach existing holders.
     */
    public MessageActionListener itemCallback;

    public abstract EaseChatRowViewHolder createViewHolder(EaseChatRow chatRow, MessageActionListener itemCallback);

    public abstract EaseChatRow createChatRow(ViewGroup parent, boolean isSender);

    /**
     * 通用的ViewHolder创建入口。
     * 这里只知道这个消息是不是自己发的，所以叫isSender
     */
    @Override
    public final EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, String direct) {
        // Only a string equal to EMMessage.Direct.SEND's text gives true. Null, empty or any other
        // value yields the receiver layout.
        boolean isSender = !TextUtils.isEmpty(direct) && TextUtils.equals(direct, EMMessage.Direct.SEND.toString());
        EaseChatRow chatRow = createChatRow(parent, isSender);
        //创建viewHolder
        return createViewHolder(chatRow, itemCallback);
    }
}
