/*
 * Static methods for the multi-device and contact events of EMMultiDeviceListener. Both bodies are
 * empty, so nothing reaches the listener.
 */
package chat.listener;

import com.hyphenate.EMMultiDeviceListener;

import java.util.List;

/**
 * No-op default callbacks for {@code EMMultiDeviceListener}.
 */
public final class MultiDeviceNotifier {

    public static void notifyMultiDeviceEvent(EMMultiDeviceListener listener, int event, String target, List<String> devices) {
    }

    public static void notifyContactEvent(EMMultiDeviceListener listener, String event, String target) {
    }
}
