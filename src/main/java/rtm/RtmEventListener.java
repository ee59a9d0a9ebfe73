/*
 * Callbacks through which the two RTM managers hand peer messages, connection changes and channel
 * messages to the app.
 */
package rtm;

import io.agora.rtm.RtmMessage;

public interface RtmEventListener {
    void onPeerMessage(RtmMessage message, String peerId);
    void onCountChanged(int state, int reason);
    /**
     * For channel messages, peerId carries the sending member's user id.
     */
    void onChannelMessage(RtmMessage message, String peerId);
}
