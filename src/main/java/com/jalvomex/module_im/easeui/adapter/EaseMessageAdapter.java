/*
 * Turns a list of chat messages into rows, choosing for each message the first of six row
 * providers whose accepts returns true. setData keeps only messages that some provider accepts.
 * getItemViewType packs that provider's index and the message's direction into one int, and
 * onCreateViewHolder unpacks it to ask that provider for a sender-side or receiver-side holder.
 * All providers share the single action listener given to the constructor.
 */
package com.jalvomex.module_im.easeui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chat.MessageActionListener;
import chat.row.BigExpressionRowProvider;
import chat.row.ChatRowProvider;
import chat.row.FileRowProvider;
import chat.row.GiftRowProvider;
import chat.row.ImageRowProvider;
import chat.row.InviteGameRowProvider;
import chat.row.TextRowProvider;

/**
 * The rows of a chat: each message gets the row of the first provider that accepts it (big expressions before plain
 * text), on the sender's or the receiver's side.
 */
public class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
    public final List<EMMessage> messages = new ArrayList<>();
    public final List<ChatRowProvider<EMMessage, EaseChatRowViewHolder>> providers = Arrays.asList(
            new BigExpressionRowProvider(), new TextRowProvider(), new ImageRowProvider(), new FileRowProvider(),
            new GiftRowProvider(), new InviteGameRowProvider());

    public EaseMessageAdapter(MessageActionListener itemCallback) {
        for (ChatRowProvider<EMMessage, EaseChatRowViewHolder> provider : providers) {
            provider.itemCallback = itemCallback;
        }
    }

    public void setData(List<EMMessage> data) {
        messages.clear();
        for (EMMessage message : data) {
            // Messages that no provider accepts are dropped, so every message kept by setData has
            // a provider index of 0 or more.
            if (providerOf(message) >= 0) {
                messages.add(message);
            }
        }
        notifyDataSetChanged();
    }

    private int providerOf(EMMessage message) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).accepts(message)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = messages.get(position);
        // The type is the provider index × 2, plus 1 for a sent message and 0 for a received one.
        // A sent image (index 2) gives 5; a received image gives 4.
        return providerOf(message) * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @NonNull
    @Override
    public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Odd types are sent messages, and viewType / 2 recovers the provider index: 5 gives
        // provider 2 with SEND.
        EMMessage.Direct direct = viewType % 2 == 1 ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE;
        return providers.get(viewType / 2).onCreateViewHolder(parent, direct.toString());
    }

    @Override
    public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
        holder.setData(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
