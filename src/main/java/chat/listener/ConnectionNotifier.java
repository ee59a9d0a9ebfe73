/*
 * Static methods named after EMConnectionListener events. Every body is empty, so calls have no
 * effect and the listener argument is ignored.
 */
package chat.listener;

import com.hyphenate.EMConnectionListener;

/**
 * No-op default callbacks for {@code EMConnectionListener}.
 */
public final class ConnectionNotifier {

    public static void notifyConnected(EMConnectionListener listener) {
    }

    public static void notifyDisconnected(EMConnectionListener listener, int errorCode) {
    }

    public static void notifyReconnecting(EMConnectionListener listener) {
    }
}
