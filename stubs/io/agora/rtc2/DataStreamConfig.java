/* Stand-in for Agora RTC 4.x (see RtcEngine). */
package io.agora.rtc2;

public class DataStreamConfig {
    public boolean syncWithAudio;
    public boolean ordered;
}
