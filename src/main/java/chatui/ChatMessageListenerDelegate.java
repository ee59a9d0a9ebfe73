/*
 * Forwards every message action event from the chat message list to the MessageActionListener the
 * layout currently holds. The field is read anew on each call, so a listener set or cleared after
 * this delegate is built takes effect at once. With no listener set, the void callbacks do nothing
 * and the boolean callbacks return false.
 */
package chatui;

import android.view.View;

import chat.MessageActionListener;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.view.EaseChatMessageListLayout;

public final class ChatMessageListenerDelegate implements MessageActionListener {
    public final EaseChatMessageListLayout layout;

    @Override
    public final boolean onBubbleLongClick(EMMessage message) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            return listener.onBubbleLongClick(message);
        }
        return false;
    }

    @Override
    public final boolean onBubbleClick(EMMessage message) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            return listener.onBubbleClick(message);
        }
        return false;
    }

    @Override
    public final void onMessageRevoke(EMMessage message) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            listener.onMessageRevoke(message);
        }
    }

    @Override
    public final void onMessageError(EMMessage message, int errorCode, String errorMessage) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            listener.onMessageError(message, errorCode, errorMessage);
        }
    }

    @Override
    public final void onMessageProgress(EMMessage message, int progress) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            listener.onMessageProgress(message, progress);
        }
    }

    @Override
    public final void onMessageReadAck(EMMessage message) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            listener.onMessageReadAck(message);
        }
    }

    @Override
    public final boolean onMessageViewClick(View view, EMMessage message) {
        MessageActionListener listener = layout.messageActionListener;
        if (listener != null) {
            return listener.onMessageViewClick(view, message);
        }
        return false;
    }

    /**
     * Same null rule as the other boolean callbacks, written as a short-circuit: with no listener
     * the && stops before the call and false is returned.
     */
    @Override
    public final boolean onResendClick(EMMessage message) {
        MessageActionListener listener = layout.messageActionListener;
        return listener != null && listener.onResendClick(message);
    }

    /**
     * Holds the layout rather than its listener, so each callback's lookup sees the current value.
     */
    public ChatMessageListenerDelegate(EaseChatMessageListLayout layout) {
        this.layout = layout;
    }


}
