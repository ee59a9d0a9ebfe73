/* Stand-in for Agora RTM 1.x (see RtmClient). */
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    void onAttributesUpdated(List<RtmChannelAttribute> attributes);

    void onMemberCountUpdated(int count);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);

    void onMessageReceived(RtmMessage message, RtmChannelMember from);
}
