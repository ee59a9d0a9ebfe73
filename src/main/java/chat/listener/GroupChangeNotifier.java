/*
 * Static methods for the group invite, join and state-change events of EMGroupChangeListener. Each
 * body is empty, so no listener is called and arguments such as groupId and labels go unused.
 */
package chat.listener;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMGroup;

import java.util.Map;

/**
 * No-op default callbacks for {@code EMGroupChangeListener}.
 */
public final class GroupChangeNotifier {

    public static void notifyGroupInvited(EMGroupChangeListener listener, String groupId, String inviter,
                                          Map<String, Object> labels, String reason) {
    }

    public static void notifyGroupJoined(EMGroupChangeListener listener, EMGroup group) {
    }

    public static void notifyGroupStateChanged(EMGroupChangeListener listener, EMGroup group, boolean isOwner) {
    }
}
