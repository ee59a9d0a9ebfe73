/*
 * Stand-in for the Hyphenate (Easemob) chat SDK (see EMClient): one client's conversations (kept on this device per
 * signed-in user), sending through the in-process server (ChatServer) and the message listeners.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** signed-in user -> conversation id -> conversation: this device's store */
    private final Map<String, Map<String, EMConversation>> local = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private synchronized Map<String, EMConversation> store() {
        String user = client.getCurrentUser();
        return user == null ? new LinkedHashMap<>() : local.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    /** The conversations on this device that hold messages. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> all = new LinkedHashMap<>();
        store().forEach((id, c) -> {
            if (c.getLastMessage() != null) {
                all.put(id, c);
            }
        });
        return all;
    }

    /** The conversations the server keeps for the signed-in user, stored on this device too. */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            EMClient.post(() -> callback.onError(EMClient.USER_NOT_LOGIN, "The user is not logged in"));
            return;
        }
        Map<String, EMConversation> fetched = new LinkedHashMap<>();
        ChatServer.conversationsOf(user).forEach((peer, messages) -> {
            EMConversation c = getConversation(peer, EMConversation.EMConversationType.Chat, true);
            for (EMMessage m : messages) {
                if (c.find(m.msgId) == null) {
                    c.insertMessage(m);
                }
            }
            fetched.put(peer, c);
        });
        EMClient.post(() -> callback.onSuccess(fetched));
    }

    /** The device store is in memory: nothing to load. */
    public void loadAllConversations() {
    }

    /**
     * The deleteMessages flag is ignored here: only the in-memory conversation is dropped. In the
     * SDK, passing true also deletes the conversation's messages from its local database.
     */
    public synchronized boolean deleteConversation(String conversationId, boolean deleteMessages) {
        return store().remove(conversationId) != null;
    }

    public synchronized EMConversation getConversation(String conversationId) {
        return store().get(conversationId);
    }

    public synchronized EMConversation getConversation(String conversationId, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation c = store().get(conversationId);
        if (c == null && createIfNotExists && client.getCurrentUser() != null) {
            c = new EMConversation(conversationId, type);
            store().put(conversationId, c);
        }
        return c;
    }

    /** Sends a message of the signed-in user; its status callback tells the outcome. */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (message.msgId == null) {
            message.msgId = ChatServer.newId();
        }
        message.from = user;
        message.setStatus(EMMessage.Status.INPROGRESS);
        int error = EMClient.USER_NOT_LOGIN;
        if (user != null) {
            if (message.type != EMMessage.Type.CMD) {
                getConversation(message.to, EMConversation.EMConversationType.Chat, true).insertMessage(message);
            }
            error = ChatServer.send(message);
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        EMCallBack callback = message.statusCallback;
        if (callback != null) {
            int code = error;
            EMClient.post(() -> {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, code == EMClient.USER_NOT_FOUND ? "The receiver does not exist" : "Not sent");
                }
            });
        }
    }

    /** Fetches a received attachment into a local file; the message's status callback tells the outcome. */
    public void downloadAttachment(EMMessage message) {
        EMNormalFileMessageBody body = (EMNormalFileMessageBody) message.body;
        byte[] bytes = ChatServer.file(body.remoteKey);
        EMCallBack callback = message.statusCallback;
        String error = null;
        if (bytes == null) {
            error = "The file has expired";
        } else {
            try {
                File file = File.createTempFile("chat-", "-" + body.fileName);
                Files.write(file.toPath(), bytes);
                body.localFile = file;
            } catch (IOException e) {
                error = String.valueOf(e);
            }
        }
        if (callback != null) {
            String failure = error;
            EMClient.post(() -> {
                if (failure == null) {
                    callback.onProgress(100, "");
                    callback.onSuccess();
                } else {
                    callback.onError(EMClient.FILE_NOT_FOUND, failure);
                }
            });
        }
    }

    /**
     * The to argument is unused: only the message id reaches ChatServer.ackRead, whereas the SDK
     * sends the read receipt to that user.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "The user is not logged in");
        }
        ChatServer.ackRead(messageId);
    }

    /** Groups ask for read receipts; the app's chats are one-to-one. */
    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
    }

    /** Acknowledges every received message of the conversation as read. */
    public void ackConversationRead(String conversationId) throws HyphenateException {
        EMConversation c = getConversation(conversationId);
        if (c != null) {
            for (EMMessage m : c.getAllMessages()) {
                if (m.direct == EMMessage.Direct.RECEIVE) {
                    ackMessageRead(m.from, m.msgId);
                }
            }
        }
    }

    void receive(List<EMMessage> batch) {
        List<EMMessage> messages = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage m : batch) {
            if (m.type == EMMessage.Type.CMD) {
                commands.add(m);
            } else {
                getConversation(m.conversationId(), EMConversation.EMConversationType.Chat, true).insertMessage(m);
                messages.add(m);
            }
        }
        EMClient.post(() -> {
            for (EMMessageListener l : listeners) {
                if (!messages.isEmpty()) {
                    l.onMessageReceived(Collections.unmodifiableList(messages));
                }
                if (!commands.isEmpty()) {
                    l.onCmdMessageReceived(Collections.unmodifiableList(commands));
                }
            }
        });
    }

    void acked(EMMessage message) {
        List<EMMessage> one = Collections.singletonList(message);
        EMClient.post(() -> {
            for (EMMessageListener l : listeners) {
                l.onMessageRead(one);
            }
        });
    }
}
