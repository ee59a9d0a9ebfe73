/*
 * Callbacks for a sent message, a change of count given as old and new values, and a message
 * marked read.
 */
package app.chat.callback;

import listener.ProviderListener;

import com.jalvomex.lib_common.bean.rtm.MessageBean;

public interface MessageCallback extends ProviderListener {
    void onMessageSent(MessageBean messageBean);

    void onCountChanged(int oldCount, int newCount);

    void onMessageRead(MessageBean bean);
}
