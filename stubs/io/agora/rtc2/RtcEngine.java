/*
 * Stand-in for the Agora RTC 4.x SDK (its engine is native code that can't run on the JVM). One in-process RTC
 * "network" (RtcServer): engines join channels under a numeric uid, take the broadcaster or audience role, mute
 * their microphone, and hear each other; callbacks of IRtcEngineEventHandler come on the main thread.
 */
package io.agora.rtc2;

public abstract class RtcEngine {
    private static RtcEngine instance;

    /** The engine of this process (the SDK keeps one); created with the first config. */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcServer.Engine(config.mEventHandler);
        }
        return instance;
    }

    /** Leaves the channel and releases the engine of this process. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public abstract int joinChannel(String token, String channelId, String optionalInfo, int uid);

    public abstract int leaveChannel();

    public abstract int renewToken(String token);

    public abstract int setClientRole(int role);

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int updateChannelMediaOptions(ChannelMediaOptions options);

    public abstract int createDataStream(DataStreamConfig config);

    public abstract io.agora.mediaplayer.IMediaPlayer createMediaPlayer();
}
