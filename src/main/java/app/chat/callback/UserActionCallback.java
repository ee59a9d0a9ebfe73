/*
 * Callbacks that carry user actions from the chat UI: a toggle, text changes, peer messages, role
 * and enabled changes, and numbered actions on a user.
 */
package app.chat.callback;

import listener.ProviderListener;

import com.jalvomex.lib_common.bean.rtm.MessageUserBean;

public interface UserActionCallback extends ProviderListener {

    void onToggled(boolean isCheck);

    void enableClientRole();

    void onTextChanged(String text);

    void sendPeerMessage(String peerId, String message);

    void onUserAction(int action, String source, MessageUserBean userBean);

    void onEnabledChanged(boolean enabled);
}
