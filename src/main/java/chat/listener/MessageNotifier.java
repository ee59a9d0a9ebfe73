/*
 * Static methods for each EMMessageListener event, from received and command messages to read,
 * delivered, recalled and changed ones. All bodies are empty, so passing a listener invokes
 * nothing.
 */
package chat.listener;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * No-op default callbacks for {@code EMMessageListener}.
 */
public final class MessageNotifier {

    public static void notifyMessagesReceived(EMMessageListener listener, List<EMMessage> messages) {
    }

    public static void notifyCmdMessagesReceived(EMMessageListener listener, List<EMMessage> messages) {
    }

    @Deprecated
    public static void notifyMessageStatusChanged(EMMessageListener listener, EMMessage message, Object change) {
    }

    public static void notifyMessagesRead(EMMessageListener listener, List<EMMessage> messages) {
    }

    public static void notifyMessagesDelivered(EMMessageListener listener, List<EMMessage> messages) {
    }

    public static void notifyMessagesRecalled(EMMessageListener listener, List<EMMessage> messages) {
    }

    public static void notifyMessagesChanged(EMMessageListener listener, List<EMMessage> messages) {
    }

    public static void notifyMessageListenerAdded(EMMessageListener listener) {
    }
}
