package com.jalvomex.module_im.easeui.modules.chat.presenter;

import androidx.lifecycle.LifecycleObserver;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import contract.LifecycleListener;

/** Sends the messages of the open conversation and tells its chat view how each send goes. */
public class EaseHandleMessagePresenterImpl implements LifecycleObserver {
    public LifecycleListener view;
    public int chatType;
    public String conversationId;

    public void sendMessage(EMMessage message) {
        message.setChatType(chatType == 1 ? EMMessage.ChatType.Chat
                : chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.ChatRoom);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                view.onPresenterMessageSuccess();
            }

            @Override
            public void onError(int code, String error) {
                view.onPresenterMessageError(message, code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                view.onPresenterMessageInProgress();
            }
        });
        view.onPresenterMessageStart();
        EMClient.getInstance().chatManager().sendMessage(message);
        view.onMessageListRefresh();
    }

    /** A message that failed goes out again. */
    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        sendMessage(message);
    }

    /** A text with a blocked word is kept in the chat, not sent: it shows as failed. */
    public void handleBlockedMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        message.setStatus(EMMessage.Status.FAIL);
        EMClient.getInstance().chatManager()
                .getConversation(conversationId, EMConversation.EMConversationType.Chat, true).insertMessage(message);
        view.onMessageListRefresh();
    }
}
