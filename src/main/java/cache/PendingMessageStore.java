package cache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Peer messages that arrived while nobody listened, by peer id, in arrival order.
 */
public final class PendingMessageStore {
    public final Map<String, List<Object>> messages = new HashMap<>();
}
