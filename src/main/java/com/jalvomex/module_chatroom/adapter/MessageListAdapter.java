/*
 * Shows the chat room's message list, choosing a view provider for each message by its msgType.
 * The constructor registers twelve providers. The base class asks getItemType for each row and
 * sends binding to the provider whose type matches. After the provider binds, convert attaches
 * avatar tap and long-press listeners for a fixed set of message types, and those listeners reach
 * the chat fragment through the public listener field.
 */
package com.jalvomex.module_chatroom.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.module_chatroom.R;

import java.util.List;

import chatroom.message.BubbleTextProvider;
import chatroom.message.MessageItemProviderB;
import chatroom.message.MessageItemProviderC;
import chatroom.message.MessageItemProviderE;
import chatroom.message.MessageItemProviderF;
import chatroom.message.MessageItemProviderG;
import chatroom.message.MessageItemProviderH;
import chatroom.message.MessageItemProviderI;
import chatroom.message.MessageItemProviderJ;
import chatroom.message.MessageItemProviderK;
import chatroom.message.PlainTextProvider;
import chatroom.message.TipMessageProvider;

@SuppressWarnings("rawtypes")
public class MessageListAdapter extends BaseProviderMultiAdapter {
    /**
     * The avatar listeners cast this to ChatRoomFragment and do nothing while it is null.
     */
    public MessageAvatarListener listener;

    public MessageListAdapter() {
        addItemProvider(new BubbleTextProvider());
        addItemProvider(new MessageItemProviderE());
        addItemProvider(new MessageItemProviderB());
        addItemProvider(new MessageItemProviderK());
        addItemProvider(new MessageItemProviderJ());
        addItemProvider(new MessageItemProviderF());
        addItemProvider(new MessageItemProviderH());
        addItemProvider(new MessageItemProviderG());
        addItemProvider(new MessageItemProviderI());
        addItemProvider(new TipMessageProvider());
        addItemProvider(new PlainTextProvider());
        addItemProvider(new MessageItemProviderC());
    }

    @Override
    public final int getItemType(@NonNull List list, int i) {
        // The list holds MessageBean items, and each item's msgType is the view type used to pick
        // its provider.
        MessageBean item = (MessageBean) list.get(i);
        return item.msgType;
    }

    /**
     * Casting first makes a non-MessageBean fail here rather than later during binding.
     */
    @Override
    public final void addData(@NonNull Object data) {
        super.addData((MessageBean) data);
    }

    public final void addMessage(@NonNull MessageBean bean) {
        super.addData(bean);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder viewHolder, Object o) {
        MessageBean item = (MessageBean) o;
        // Provider binding runs first, so the avatar view that the provider's layout holds is
        // bound before the listeners are attached below.
        super.convert(viewHolder, item);
        // Only these message types show a clickable sender avatar
        if (item.getMessageType() == 1000 ||
            item.getMessageType() == 1003 ||
            item.getMessageType() == 1005 ||
            item.getMessageType() == 1016 ||
            item.getMessageType() == 10012 ||
            item.getMessageType() == 3003) {
            viewHolder.getView(R.id.avatar_view).setOnClickListener(new MessageAvatarClickListener(this, viewHolder, item));
            viewHolder.getView(R.id.avatar_view).setOnLongClickListener(new MessageAvatarLongClickListener(this, viewHolder, item));
        }
    }

    public interface MessageAvatarListener {
    }

}
