/* Stand-in for Agora RTC 4.x (see RtcEngine). Null fields leave the channel's option as it is. */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer publishMediaPlayerId;
    public Boolean publishMediaPlayerAudioTrack;
}
