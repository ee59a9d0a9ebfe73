/*
 * Shows one private chat conversation: the arguments pick the conversation, chat type, an optional
 * history message id and a roaming flag, and onViewCreated configures the chat layout, then opens
 * and loads that conversation. The fragment registers itself as the layout's chat, popup,
 * validation and attribute listener. Text held in pendingText is sent only when the
 * activity-scoped view model's validateResult emits, after a blocked-word scan chooses between
 * blocked handling and a normal text send. Failure results from the view model appear as toasts,
 * and a resume after setup refreshes the message list.
 */
package com.jalvomex.module_im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl;
import com.jalvomex.module_im.view.EaseChatMessageListLayout;
import com.jalvomex.module_im.view.PrivateChatLayout;
import com.jalvomex.module_im.viewmodel.PrivateChatViewModel;

import wordfilter.BlockedWordFilter;

import java.util.Iterator;

import helper.WordFilterHelper;

import interfaces.AddMsgAttrsBeforeSendListener;
import interfaces.ChatLayoutListener;
import interfaces.PopupWindowItemClickListener;
import interfaces.ValidateMessageListener;

public class PrivateChatFragment extends Fragment implements
        ChatLayoutListener,
        PopupWindowItemClickListener,
        ValidateMessageListener,
        AddMsgAttrsBeforeSendListener {

    public PrivateChatLayout chatLayout;

    public PrivateChatViewModel viewModel;

    public boolean viewReady;

    public int chatType;

    public String conversationId;

    public String historyMsgId;

    public boolean isRoaming; // 是否为漫游消息

    public String pendingText;
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so this fragment shares one PrivateChatViewModel instance with
        // the activity and its other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(PrivateChatViewModel.class);
        // The emitted value is ignored; what gets sent is whatever pendingText holds when
        // validation reports, and nothing happens if it is null or empty. chatLayout must already
        // be set when this runs.
        viewModel.validateResult.observe(this, s -> {
            if (!TextUtils.isEmpty(pendingText)) {
                String content = pendingText;
                Log.e("PrivateChatLayout", "sendValidatedMessage content = " + content);
                EaseHandleMessagePresenterImpl presenter = chatLayout.handlePresenter;
                BlockedWordFilter filter = BlockedWordFilter.getInstance();
                // 内容包含屏蔽词时交给屏蔽处理，否则作为普通文本消息发送
                boolean containsBlockedWord = false;
                if (!TextUtils.isEmpty(content)) {
                    // Locks the shared word collection so it is not iterated while another thread
                    // changes it; the first word found as a substring ends the loop, e.g. content
                    // "abc" with the word "b" counts as blocked.
                    synchronized (filter.words) {
                        Iterator iterator = filter.words.iterator();
                        while (iterator.hasNext()) {
                            String word = (String) iterator.next();
                            WordFilterHelper.getInstance();
                            if (content.contains(word)) {
                                containsBlockedWord = true;
                                break;
                            }
                        }
                    }
                }
                if (containsBlockedWord) {
                    presenter.handleBlockedMessage(content);
                } else {
                    // Unblocked text goes out as a new text message addressed to the presenter's
                    // conversation id.
                    presenter.sendMessage(EMMessage.createTxtSendMessage(content, presenter.conversationId));
                }
            }
        });
        // Each failure result the view model posts is shown as a toast for as long as this
        // fragment is alive.
        viewModel.getFailedMessage().observe(this,new FailedMessageObserver());
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the fields keep their Java defaults, so chatType is 0 in that case but
        // 1 when a bundle simply lacks the key.
        Bundle params = getArguments();
        if (params != null) {
            conversationId = params.getString("conversationId");
            chatType = params.getInt("chatType", 1);
            historyMsgId = params.getString("history_msg_id");
            isRoaming = params.getBoolean("isRoaming", false);
        }
        // Inflated without a parent; the check below fails fast with the missing view's resource
        // name, and the root must be a LinearLayout or the cast throws.
        View view = inflater.inflate(R.layout.fragment_private_chat, null, false);
        int id = R.id.layout_chat;
        if (ViewBindings.findChildViewById(view, id) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (LinearLayout) view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewReady is set only at the end of onViewCreated, so refresh never touches a chat
        // layout that has not yet been found and configured.
        if (viewReady) {
            chatLayout.getChatMessageListLayout().presenter.refresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatLayout = requireView().findViewById(R.id.layout_chat);


        EaseChatMessageListLayout messageListLayout = chatLayout.getChatMessageListLayout();
        messageListLayout.setItemShowType(EaseChatMessageListLayout.ShowType.NORMAL);
        messageListLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_1C1C25));
        // The input bar target and the conversation opened below both use conversationId from the
        // arguments.
        chatLayout.getInputMenuBar().setTargetUserId(conversationId);
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
        chatLayout.setOnAddMsgAttrsBeforeSendEvent(this);
        chatLayout.setValidateMessageListener(this);


        // A non-empty history message id opens the conversation in mode 3 and sets that id as the
        // list's msgId; otherwise mode 2 is used when roaming and mode 1 for the rest, with msgId
        // cleared.
        if (!TextUtils.isEmpty(historyMsgId)) {
            chatLayout.openConversation(3, conversationId, chatType);
            chatLayout.markConversationRead();
            EaseChatMessageListLayout listLayout = chatLayout.messageListLayout;
            listLayout.pageSize = listLayout.pageSize;
            listLayout.msgId = historyMsgId;
            // Chat rooms are joined through the presenter instead of loading messages directly;
            // every other conversation type loads at once.
            if (listLayout.conversationType == EMConversation.EMConversationType.ChatRoom) {
                listLayout.presenter.joinChatRoom(listLayout.conversationId);
            } else {
                listLayout.loadMessages();
            }
        } else {
            if (isRoaming) {
                chatLayout.openConversation(2, conversationId, chatType);
            } else {
                chatLayout.openConversation(1, conversationId, chatType);
            }
            chatLayout.markConversationRead();
            EaseChatMessageListLayout listLayout = chatLayout.messageListLayout;
            listLayout.pageSize = listLayout.pageSize;
            listLayout.msgId = null;
            if (listLayout.conversationType == EMConversation.EMConversationType.ChatRoom) {
                listLayout.presenter.joinChatRoom(listLayout.conversationId);
            } else {
                listLayout.loadMessages();
            }
        }
        // Set last so onResume refreshes only after the conversation has been opened and loading
        // has begun.
        viewReady = true;
    }
}
