/* Stand-in for Agora RTM 1.x (see RtmClient). */
package io.agora.rtm;

public class RtmMessage {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    RtmMessage copy() {
        RtmMessage m = new RtmMessage();
        m.text = text;
        return m;
    }
}
