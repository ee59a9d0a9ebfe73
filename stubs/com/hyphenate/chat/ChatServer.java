/*
 * Stand-in for the Hyphenate (Easemob) chat service (see EMClient): the users the app's server registered (its
 * /user/register-easemob), the clients logged in now, every message sent (what a user's conversations hold on the
 * server) and uploaded attachments. Messages to a logged-in user are delivered at once, others when they log in.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatServer {

    private static final Map<String, String> USERS = new HashMap<>();
    private static final Map<String, EMClient> ONLINE = new HashMap<>();
    /** user -> peer -> the messages of their conversation, as that user holds them */
    private static final Map<String, Map<String, List<EMMessage>>> HISTORY = new HashMap<>();
    private static final Map<String, List<EMMessage>> PENDING = new HashMap<>();
    private static final Map<String, EMMessage> SENT = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis());

    private ChatServer() {
    }

    /** Registers a user (what the app's server does); false when the user exists already. */
    public static synchronized boolean register(String userId, String password) {
        return USERS.putIfAbsent(userId, password) == null;
    }

    public static synchronized boolean isRegistered(String userId) {
        return USERS.containsKey(userId);
    }

    /** Another device's client, for another user. */
    public static EMClient newDevice() {
        return new EMClient();
    }

    /** The messages a user's side of a conversation holds on the server, oldest first. */
    public static synchronized List<EMMessage> history(String userId, String peer) {
        return new ArrayList<>(HISTORY.getOrDefault(userId, new HashMap<>()).getOrDefault(peer, new ArrayList<>()));
    }

    /** Attachments are kept for a while only: this drops all of them. */
    public static synchronized void expireAttachments() {
        FILES.clear();
    }

    /** Forgets everything (a new process), this device's client included. */
    public static synchronized void reset() {
        USERS.clear();
        ONLINE.clear();
        HISTORY.clear();
        PENDING.clear();
        SENT.clear();
        FILES.clear();
        EMClient.resetInstance();
    }

    static synchronized int login(EMClient client, String userId, String password) {
        String known = USERS.get(userId);
        if (known == null) {
            return EMClient.USER_NOT_FOUND;
        }
        if (!known.equals(password)) {
            return EMClient.USER_AUTHENTICATION_FAILED;
        }
        ONLINE.put(userId, client);
        return 0;
    }

    static synchronized void logout(EMClient client, String userId) {
        if (userId != null) {
            ONLINE.remove(userId, client);
        }
    }

    static void deliverPending(EMClient client, String userId) {
        List<EMMessage> pending;
        synchronized (ChatServer.class) {
            pending = PENDING.remove(userId);
        }
        if (pending != null) {
            client.chatManager().receive(pending);
        }
    }

    static String newId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    /** Sends a message: 0, or the error code. */
    static int send(EMMessage message) {
        EMClient receiver;
        EMMessage copy;
        synchronized (ChatServer.class) {
            if (!USERS.containsKey(message.to)) {
                return EMClient.USER_NOT_FOUND;
            }
            if (message.body instanceof EMNormalFileMessageBody) {
                EMNormalFileMessageBody file = (EMNormalFileMessageBody) message.body;
                try {
                    FILES.put(message.msgId, java.nio.file.Files.readAllBytes(file.localFile.toPath()));
                } catch (java.io.IOException | RuntimeException e) {
                    return EMClient.FILE_NOT_FOUND;
                }
                file.remoteKey = message.msgId;
            }
            copy = message.received();
            if (message.type != EMMessage.Type.CMD) {
                SENT.put(message.msgId, message);
                keep(message.from, message.to, message);
                keep(message.to, message.from, copy);
            }
            receiver = ONLINE.get(message.to);
            if (receiver == null) {
                if (message.type != EMMessage.Type.CMD) {
                    PENDING.computeIfAbsent(message.to, k -> new ArrayList<>()).add(copy);
                }
                return 0;
            }
            message.delivered = true;
        }
        List<EMMessage> batch = new ArrayList<>();
        batch.add(copy);
        receiver.chatManager().receive(batch);
        return 0;
    }

    private static void keep(String user, String peer, EMMessage message) {
        HISTORY.computeIfAbsent(user, k -> new LinkedHashMap<>()).computeIfAbsent(peer, k -> new ArrayList<>()).add(message);
    }

    static synchronized Map<String, List<EMMessage>> conversationsOf(String userId) {
        Map<String, List<EMMessage>> copy = new LinkedHashMap<>();
        HISTORY.getOrDefault(userId, new HashMap<>()).forEach((peer, list) -> copy.put(peer, new ArrayList<>(list)));
        return copy;
    }

    /** The receiver read a message: its sender's copy is acknowledged; the sender's client, if online, is told. */
    static void ackRead(String msgId) {
        EMMessage sent;
        EMClient sender;
        synchronized (ChatServer.class) {
            sent = SENT.get(msgId);
            if (sent == null || sent.isAcked()) {
                return;
            }
            synchronized (sent) {
                sent.acked = true;
            }
            sender = ONLINE.get(sent.from);
        }
        if (sender != null) {
            sender.chatManager().acked(sent);
        }
    }

    static synchronized byte[] file(String key) {
        return key == null ? null : FILES.get(key);
    }
}
