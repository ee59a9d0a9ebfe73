/* Stand-in for Agora RTM 1.x (see RtmClient). */
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
