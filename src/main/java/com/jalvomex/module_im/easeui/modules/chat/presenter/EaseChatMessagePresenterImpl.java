package com.jalvomex.module_im.easeui.modules.chat.presenter;

import com.hyphenate.chat.EMConversation;
import com.jalvomex.module_im.view.EaseChatMessageListLayout;

/** Loads the messages of the open conversation into its list; what the list shows counts as read. */
public class EaseChatMessagePresenterImpl {
    public EMConversation conversation;
    public EaseChatMessageListLayout view;

    private void show(boolean toLatest) {
        if (conversation != null && view != null) {
            conversation.markAllMessagesAsRead();
            view.onLoadMessages(conversation.getAllMessages(), toLatest);
        }
    }

    public void loadLocalMessages() {
        show(true);
    }

    public void refresh() {
        show(false);
    }

    public void refreshToLatest() {
        show(true);
    }

    public void refreshMessages() {
        show(false);
    }

    /** A private chat has no room to join: its messages are loaded as they are. */
    public void joinChatRoom(String roomId) {
        loadLocalMessages();
    }
}
