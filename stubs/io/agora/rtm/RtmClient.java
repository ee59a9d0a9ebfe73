/*
 * Stand-in for the Agora RTM 1.x SDK (not served here; its native engine can't run on the JVM).
 * One in-process RTM "server" (RtmServer): clients log in under a user id, send peer messages to other logged-in
 * clients and join channels whose members receive each other's messages. Callbacks come on the main thread.
 */
package io.agora.rtm;

import android.content.Context;

public abstract class RtmClient {

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtmServer.Client(appId, listener);
    }

    public abstract void login(String token, String userId, ResultCallback<Void> callback);

    public abstract void logout(ResultCallback<Void> callback);

    public abstract void renewToken(String token, ResultCallback<Void> callback);

    public abstract RtmMessage createMessage();

    public abstract void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback);

    public abstract RtmChannel createChannel(String channelId, RtmChannelListener listener);
}
