/*
 * Stand-in for the Agora RTC network (see RtcEngine): the channels of this process and who is in them. There is no
 * audio here: what a user's microphone picks up is set by setMicrophoneLevel (the device's input), and the volume
 * reports, roles, mute states, stats and joins/leaves follow from the state the engines built.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class RtcServer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Map<Integer, Engine>> CHANNELS = new HashMap<>();
    private static final Map<Integer, Integer> MIC_LEVELS = new HashMap<>();
    private static final int STATS_INTERVAL_MS = 2000;
    private static final int REASON_QUIT = 0, REASON_BECOME_AUDIENCE = 2;

    private RtcServer() {
    }

    /** Forgets every channel and engine (a new process). */
    public static void reset() {
        RtcEngine.destroy();
        synchronized (RtcServer.class) {
            clear();
        }
    }

    private static void clear() {
        for (Map<Integer, Engine> members : CHANNELS.values()) {
            for (Engine e : members.values()) {
                e.channel = null;
            }
        }
        CHANNELS.clear();
        MIC_LEVELS.clear();
    }

    /** The engine of another device (another user of the same channel). */
    public static RtcEngine otherDevice(IRtcEngineEventHandler handler) {
        return new Engine(handler);
    }

    /** What the microphone of user uid picks up right now, 0..255. */
    public static synchronized void setMicrophoneLevel(int uid, int level) {
        MIC_LEVELS.put(uid, level);
    }

    /** The uids in a channel right now. */
    public static synchronized List<Integer> channelMembers(String channel) {
        Map<Integer, Engine> members = CHANNELS.get(channel);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.keySet());
    }

    /** The role of uid in the channel, 0 when not in it. */
    public static synchronized int role(String channel, int uid) {
        Engine e = member(channel, uid);
        return e == null ? 0 : e.role;
    }

    /** Whether uid in the channel has muted its microphone stream. */
    public static synchronized boolean isMuted(String channel, int uid) {
        Engine e = member(channel, uid);
        return e != null && e.muted;
    }

    /** The network of uid drops: the engine reports the connection lost. */
    public static synchronized void loseConnection(int uid) {
        for (Engine e : engines(uid)) {
            e.post(h -> {
                h.onConnectionStateChanged(4, Constants.CONNECTION_CHANGED_INTERRUPTED);
                h.onConnectionLost();
            });
        }
    }

    /** The token of uid is about to expire: the engine asks for a new one. */
    public static synchronized void tokenWillExpire(int uid) {
        for (Engine e : engines(uid)) {
            String token = e.token;
            e.post(h -> h.onTokenPrivilegeWillExpire(token));
        }
    }

    /** The token uid is in its channel with now. */
    public static synchronized String token(String channel, int uid) {
        Engine e = member(channel, uid);
        return e == null ? null : e.token;
    }

    private static Engine member(String channel, int uid) {
        Map<Integer, Engine> members = CHANNELS.get(channel);
        return members == null ? null : members.get(uid);
    }

    private static List<Engine> engines(int uid) {
        List<Engine> list = new ArrayList<>();
        for (Map<Integer, Engine> members : CHANNELS.values()) {
            if (members.containsKey(uid)) {
                list.add(members.get(uid));
            }
        }
        return list;
    }

    interface Event {
        void fire(IRtcEngineEventHandler handler);
    }

    static final class Engine extends RtcEngine {
        final IRtcEngineEventHandler handler;
        String channel;
        String token;
        int uid;
        int role = Constants.CLIENT_ROLE_AUDIENCE;
        boolean muted;
        boolean localAudio = true;
        boolean remoteMuted;
        int recordingVolume = 100;
        int volumeInterval;
        long joinedAt;
        int generation;
        Integer publishedPlayer;
        int streams;

        Engine(IRtcEngineEventHandler handler) {
            this.handler = handler;
        }

        void post(Event event) {
            if (handler != null) {
                MAIN.post(() -> event.fire(handler));
            }
        }

        private Map<Integer, Engine> others() {
            Map<Integer, Engine> others = new LinkedHashMap<>(CHANNELS.get(channel));
            others.remove(uid);
            return others;
        }

        @Override
        public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
            synchronized (RtcServer.class) {
                if (channelId == null || channelId.isEmpty() || uid < 0) {
                    return Constants.ERR_INVALID_ARGUMENT;
                }
                if (channel != null) {
                    return Constants.ERR_JOIN_CHANNEL_REJECTED;
                }
                this.uid = uid == 0 ? 1 + new Random().nextInt(Integer.MAX_VALUE - 1) : uid;
                this.channel = channelId;
                this.token = token;
                this.joinedAt = SystemClock.elapsedRealtime();
                Engine former = CHANNELS.computeIfAbsent(channelId, k -> new LinkedHashMap<>()).put(this.uid, this);
                if (former != null) {
                    former.channel = null;
                    former.post(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_FAILED, 0));
                }
                String joined = channelId;
                int me = this.uid;
                post(h -> {
                    h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
                    h.onJoinChannelSuccess(joined, me, 0);
                });
                for (Engine other : others().values()) {
                    if (other.role == Constants.CLIENT_ROLE_BROADCASTER) {
                        post(h -> h.onUserJoined(other.uid, 0));
                    }
                    if (role == Constants.CLIENT_ROLE_BROADCASTER) {
                        other.post(h -> h.onUserJoined(me, 0));
                    }
                }
                int gen = ++generation;
                MAIN.postDelayed(() -> reportStats(gen), STATS_INTERVAL_MS);
                if (volumeInterval > 0) {
                    MAIN.postDelayed(() -> reportVolumes(gen), volumeInterval);
                }
                return 0;
            }
        }

        @Override
        public int leaveChannel() {
            synchronized (RtcServer.class) {
                if (channel == null) {
                    return 0;
                }
                Map<Integer, Engine> members = CHANNELS.get(channel);
                IRtcEngineEventHandler.RtcStats stats = stats(members);
                int me = uid;
                for (Engine other : others().values()) {
                    if (role == Constants.CLIENT_ROLE_BROADCASTER) {
                        other.post(h -> h.onUserOffline(me, REASON_QUIT));
                    }
                }
                members.remove(uid);
                if (members.isEmpty()) {
                    CHANNELS.remove(channel);
                }
                channel = null;
                generation++;
                post(h -> {
                    h.onLeaveChannel(stats);
                    h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
                });
                return 0;
            }
        }

        private IRtcEngineEventHandler.RtcStats stats(Map<Integer, Engine> members) {
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            stats.users = members.size();
            return stats;
        }

        private void reportStats(int gen) {
            synchronized (RtcServer.class) {
                if (gen != generation || channel == null) {
                    return;
                }
                IRtcEngineEventHandler.RtcStats stats = stats(CHANNELS.get(channel));
                post(h -> h.onRtcStats(stats));
                MAIN.postDelayed(() -> reportStats(gen), STATS_INTERVAL_MS);
            }
        }

        private void reportVolumes(int gen) {
            synchronized (RtcServer.class) {
                if (gen != generation || channel == null || volumeInterval <= 0) {
                    return;
                }
                List<IRtcEngineEventHandler.AudioVolumeInfo> speakers = new ArrayList<>();
                int total = 0;
                for (Engine member : CHANNELS.get(channel).values()) {
                    boolean heard = member == this || !remoteMuted;
                    if (!heard || member.role != Constants.CLIENT_ROLE_BROADCASTER || member.muted || !member.localAudio) {
                        continue;
                    }
                    Integer level = MIC_LEVELS.get(member.uid);
                    int volume = level == null ? 0 : Math.min(255, level * member.recordingVolume / 100);
                    if (volume > 0) {
                        IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
                        info.uid = member == this ? 0 : member.uid;
                        info.volume = volume;
                        info.vad = member == this ? 1 : 0;
                        speakers.add(info);
                        total = Math.max(total, volume);
                    }
                }
                IRtcEngineEventHandler.AudioVolumeInfo[] array = speakers.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]);
                int totalVolume = total;
                post(h -> h.onAudioVolumeIndication(array, totalVolume));
                MAIN.postDelayed(() -> reportVolumes(gen), volumeInterval);
            }
        }

        @Override
        public int renewToken(String token) {
            synchronized (RtcServer.class) {
                if (token == null || token.isEmpty()) {
                    return Constants.ERR_INVALID_ARGUMENT;
                }
                this.token = token;
                return 0;
            }
        }

        @Override
        public int setClientRole(int newRole) {
            synchronized (RtcServer.class) {
                if (newRole != Constants.CLIENT_ROLE_BROADCASTER && newRole != Constants.CLIENT_ROLE_AUDIENCE) {
                    return Constants.ERR_INVALID_ARGUMENT;
                }
                int old = role;
                role = newRole;
                if (channel != null && old != newRole) {
                    int me = uid;
                    post(h -> h.onClientRoleChanged(old, newRole, new ClientRoleOptions()));
                    for (Engine other : others().values()) {
                        if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
                            other.post(h -> h.onUserJoined(me, 0));
                        } else {
                            other.post(h -> h.onUserOffline(me, REASON_BECOME_AUDIENCE));
                        }
                    }
                }
                return 0;
            }
        }

        @Override
        public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
            synchronized (RtcServer.class) {
                boolean wasOff = volumeInterval <= 0;
                volumeInterval = interval;
                if (wasOff && interval > 0 && channel != null) {
                    int gen = generation;
                    MAIN.postDelayed(() -> reportVolumes(gen), interval);
                }
                return 0;
            }
        }

        @Override
        public int adjustRecordingSignalVolume(int volume) {
            synchronized (RtcServer.class) {
                if (volume < 0 || volume > 400) {
                    return Constants.ERR_INVALID_ARGUMENT;
                }
                recordingVolume = volume;
                return 0;
            }
        }

        @Override
        public int muteLocalAudioStream(boolean mute) {
            synchronized (RtcServer.class) {
                boolean changed = muted != mute;
                muted = mute;
                if (changed && channel != null && role == Constants.CLIENT_ROLE_BROADCASTER) {
                    int me = uid;
                    for (Engine other : others().values()) {
                        other.post(h -> h.onUserMuteAudio(me, mute));
                    }
                }
                return 0;
            }
        }

        @Override
        public int muteAllRemoteAudioStreams(boolean mute) {
            synchronized (RtcServer.class) {
                remoteMuted = mute;
                return 0;
            }
        }

        @Override
        public int enableLocalAudio(boolean enabled) {
            synchronized (RtcServer.class) {
                localAudio = enabled;
                return 0;
            }
        }

        @Override
        public int updateChannelMediaOptions(ChannelMediaOptions options) {
            synchronized (RtcServer.class) {
                if (channel == null) {
                    return Constants.ERR_NOT_READY;
                }
                if (options.publishMediaPlayerId != null) {
                    publishedPlayer = options.publishMediaPlayerId;
                }
                if (Boolean.FALSE.equals(options.publishMediaPlayerAudioTrack)) {
                    publishedPlayer = null;
                }
                return 0;
            }
        }

        @Override
        public int createDataStream(DataStreamConfig config) {
            synchronized (RtcServer.class) {
                return channel == null ? Constants.ERR_NOT_READY : ++streams;
            }
        }
    }
}
