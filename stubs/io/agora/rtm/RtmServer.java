/*
 * Stand-in for the Agora RTM service (see RtmClient): the state of all clients and channels of this process.
 */
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RtmServer {

    // RTM 1.x connection states and reasons
    static final int STATE_DISCONNECTED = 1, STATE_CONNECTING = 2, STATE_CONNECTED = 3, STATE_ABORTED = 5;
    static final int REASON_LOGIN = 1, REASON_LOGIN_SUCCESS = 2, REASON_LOGIN_FAILURE = 3, REASON_LOGOUT = 6, REASON_REMOTE_LOGIN = 8;
    // error codes
    static final int LOGIN_ERR_REJECTED = 2, LOGIN_ERR_INVALID_ARGUMENT = 3, LOGIN_ERR_ALREADY_LOGIN = 8;
    static final int ERR_NOT_LOGGED_IN = 102, PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3, CHANNEL_ERR_NOT_JOINED = 5;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Client> ONLINE = new HashMap<>();
    private static final Map<String, Map<String, Channel>> CHANNELS = new HashMap<>();

    private RtmServer() {
    }

    /**
     * This stub posts every callback and listener event to the main looper, whereas the SDK calls
     * them on a thread of its own.
     */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The user ids logged in right now. */
    public static synchronized List<String> onlineUsers() {
        return new ArrayList<>(ONLINE.keySet());
    }

    /** The members of a channel right now. */
    public static synchronized List<String> channelMembers(String channelId) {
        Map<String, Channel> members = CHANNELS.get(channelId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.keySet());
    }

    /** A message of the app's server (RTM's server-side API) to every member of a channel, from the given id. */
    public static synchronized void broadcast(String channelId, String fromUserId, String text) {
        Map<String, Channel> members = CHANNELS.get(channelId);
        if (members == null) {
            return;
        }
        RtmChannelMember from = new RtmChannelMember(fromUserId, channelId);
        for (Channel member : members.values()) {
            RtmMessage message = new RtmMessage();
            message.setText(text);
            post(() -> member.listener.onMessageReceived(message, from));
        }
    }

    /** Forgets every client and channel (a new process). */
    public static synchronized void reset() {
        ONLINE.clear();
        CHANNELS.clear();
    }

    static <T> void ok(ResultCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void fail(ResultCallback<?> cb, int code, String description) {
        if (cb != null) post(() -> cb.onFailure(new ErrorInfo(code, description)));
    }

    static final class Client extends RtmClient {
        final String appId;
        final RtmClientListener listener;
        String userId;
        String token;

        Client(String appId, RtmClientListener listener) {
            this.appId = appId;
            this.listener = listener;
        }

        private void state(int state, int reason) {
            post(() -> listener.onConnectionStateChanged(state, reason));
        }

        @Override
        public void login(String token, String userId, ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                if (this.userId != null) {
                    fail(callback, LOGIN_ERR_ALREADY_LOGIN, "already logged in");
                    return;
                }
                if (userId == null || userId.isEmpty()) {
                    fail(callback, LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
                    return;
                }
                // Any non-empty token is accepted here and never expires, so onTokenExpired and
                // onTokenPrivilegeWillExpire are never called, unlike the real service, which
                // verifies tokens and reports their expiry.
                if (token == null || token.isEmpty()) {
                    state(STATE_CONNECTING, REASON_LOGIN);
                    state(STATE_DISCONNECTED, REASON_LOGIN_FAILURE);
                    fail(callback, LOGIN_ERR_REJECTED, "token rejected");
                    return;
                }
                state(STATE_CONNECTING, REASON_LOGIN);
                Client other = ONLINE.put(userId, this);
                if (other != null && other != this) {
                    other.dropChannels();
                    other.userId = null;
                    other.state(STATE_ABORTED, REASON_REMOTE_LOGIN);
                }
                this.userId = userId;
                this.token = token;
                state(STATE_CONNECTED, REASON_LOGIN_SUCCESS);
                ok(callback, null);
            }
        }

        @Override
        public void logout(ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                if (userId != null) {
                    dropChannels();
                    ONLINE.remove(userId, this);
                    userId = null;
                    token = null;
                    state(STATE_DISCONNECTED, REASON_LOGOUT);
                }
                ok(callback, null);
            }
        }

        private void dropChannels() {
            for (Map<String, Channel> members : CHANNELS.values()) {
                Channel mine = members.get(userId);
                if (mine != null && mine.client == this) {
                    mine.leaveLocked(null);
                }
            }
        }

        @Override
        public void renewToken(String token, ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                if (userId == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                } else if (token == null || token.isEmpty()) {
                    fail(callback, LOGIN_ERR_INVALID_ARGUMENT, "invalid token");
                } else {
                    this.token = token;
                    ok(callback, null);
                }
            }
        }

        @Override
        public RtmMessage createMessage() {
            return new RtmMessage();
        }

        @Override
        public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                if (userId == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Client peer = ONLINE.get(peerId);
                if (peer == null) {
                    fail(callback, PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer offline");
                    return;
                }
                RtmMessage copy = message.copy();
                String from = userId;
                post(() -> peer.listener.onMessageReceived(copy, from));
                ok(callback, null);
            }
        }

        @Override
        public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
            return new Channel(this, channelId, listener);
        }
    }

    static final class Channel extends RtmChannel {
        final Client client;
        final String id;
        final RtmChannelListener listener;
        String memberId;

        Channel(Client client, String id, RtmChannelListener listener) {
            this.client = client;
            this.id = id;
            this.listener = listener;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void join(ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                if (client.userId == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Map<String, Channel> members = CHANNELS.computeIfAbsent(id, k -> new LinkedHashMap<>());
                memberId = client.userId;
                Channel old = members.put(memberId, this);
                if (old != null && old != this) {
                    old.memberId = null;
                }
                RtmChannelMember me = new RtmChannelMember(memberId, id);
                int count = members.size();
                for (Channel other : members.values()) {
                    if (other != this) {
                        post(() -> {
                            other.listener.onMemberJoined(me);
                            other.listener.onMemberCountUpdated(count);
                        });
                    }
                }
                post(() -> listener.onMemberCountUpdated(count));
                ok(callback, null);
            }
        }

        @Override
        public void leave(ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                leaveLocked(callback);
            }
        }

        void leaveLocked(ResultCallback<Void> callback) {
            Map<String, Channel> members = CHANNELS.get(id);
            if (memberId == null || members == null || members.get(memberId) != this) {
                fail(callback, CHANNEL_ERR_NOT_JOINED, "not in the channel");
                return;
            }
            members.remove(memberId);
            RtmChannelMember me = new RtmChannelMember(memberId, id);
            int count = members.size();
            for (Channel other : members.values()) {
                post(() -> {
                    other.listener.onMemberLeft(me);
                    other.listener.onMemberCountUpdated(count);
                });
            }
            if (members.isEmpty()) {
                CHANNELS.remove(id);
            }
            memberId = null;
            ok(callback, null);
        }

        /**
         * release does nothing in this stub, so a channel that has not left stays a member and can
         * still be used, unlike the SDK, where release frees the instance and it must not be used
         * afterwards.
         */
        @Override
        public void release() {
        }

        @Override
        public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
            synchronized (RtmServer.class) {
                Map<String, Channel> members = CHANNELS.get(id);
                if (memberId == null || members == null || members.get(memberId) != this) {
                    fail(callback, CHANNEL_ERR_NOT_JOINED, "not in the channel");
                    return;
                }
                RtmChannelMember from = new RtmChannelMember(memberId, id);
                for (Channel other : members.values()) {
                    if (other != this) {
                        RtmMessage copy = message.copy();
                        post(() -> other.listener.onMessageReceived(copy, from));
                    }
                }
                ok(callback, null);
            }
        }
    }
}
