/*
 * Stand-in for the app's API server (see BackendServer): private messages. Accounts are registered with the chat
 * service (the in-process com.hyphenate.chat.ChatServer) under the password the app signs in to it with; a message is
 * validated before the app sends it: not to a user who blocked the sender, nor with a blocked word.
 */
package backend;

import com.hyphenate.chat.ChatServer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ImEndpoints {

    /** The chat password of every account (the app signs in to chat with it). */
    static final String CHAT_PASSWORD = "200";
    static final int BLOCKED_CONTENT = 5010, BLOCKED_SENDER = 5011;

    private final BackendServer server;
    /** Words a message may not contain. */
    public final Set<String> blockedWords = new LinkedHashSet<>();

    ImEndpoints(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.on("/user/register-easemob", r -> {
            String userId = r.requireUser();
            ChatServer.register(userId, CHAT_PASSWORD);
            return "registered";
        });
        server.on("user/gamer-get-info-list", r -> {
            r.requireUser();
            List<Object> users = new ArrayList<>();
            for (String id : r.requireString("userIds").split(",")) {
                User user = server.store.users.get(id.trim());
                if (user != null) {
                    users.add(user.profile());
                }
            }
            return users;
        });
        server.on("/user/validate-message", r -> {
            String sender = r.requireUser();
            if (server.store.user(r.requireString("userId")).blocked.contains(sender)) {
                throw new BackendServer.ApiError(BLOCKED_SENDER, "This user does not accept your messages");
            }
            String content = r.requireString("content");
            for (String word : blockedWords) {
                if (content.contains(word)) {
                    throw new BackendServer.ApiError(BLOCKED_CONTENT, "The message contains a blocked word");
                }
            }
            return content;
        });
    }
}
