/* Stand-in for Agora RTM 1.x (see RtmClient). */
package io.agora.rtm;

public abstract class RtmChannel {
    public abstract String getId();

    public abstract void join(ResultCallback<Void> callback);

    public abstract void leave(ResultCallback<Void> callback);

    public abstract void release();

    public abstract void sendMessage(RtmMessage message, ResultCallback<Void> callback);
}
