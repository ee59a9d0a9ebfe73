package app.chat.callback;

import base.BaseCallback;

import com.jalvomex.lib_common.bean.rtm.MessageBean;

public interface MessageCallback extends BaseCallback {
    void onMessageSent(MessageBean messageBean);

    /**
     * Passes both the previous and the new count, so listeners can react to the change.
     */
    void onCountChanged(int oldCount, int newCount);

    void onMessageRead(MessageBean bean);
}
