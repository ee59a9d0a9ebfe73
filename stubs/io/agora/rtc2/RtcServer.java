/*
 * Stand-in for the Agora RTC network (see RtcEngine): the channels of this process and who is in them. There is no
 * audio here: what a user's microphone picks up is set by setMicrophoneLevel (the device's input), and the volume
 * reports, roles, mute states, stats and joins/leaves follow from the state the engines built.
 */
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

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
                // 4 is the SDK's reconnecting state, which has no field in this stub's Constants;
                // the SDK reports onConnectionLost only after it has failed to reconnect for some
                // seconds, while this stub reports it at once.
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
        int players;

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
                // Local and remote speakers come in one callback here, with the local user as uid
                // 0, whereas the SDK reports the local user and the remote users in two separate
                // callbacks.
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
                        // totalVolume is the loudest single speaker here; in the SDK it is the
                        // volume after mixing.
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
                    // The player id is only stored and nothing else changes; in the SDK this sends
                    // the player's audio to the channel.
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

        @Override
        public IMediaPlayer createMediaPlayer() {
            return new Player(++players);
        }
    }

    /** A media player of an engine (see io.agora.mediaplayer.IMediaPlayer). */
    static final class Player implements IMediaPlayer {
        private static final int TICK_MS = 200;
        private final int id;
        private final List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
        private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
        private long duration;
        private long position;
        private long playingSince;
        private int audioTrack;

        Player(int id) {
            this.id = id;
        }

        private void setState(MediaPlayerState newState, MediaPlayerError error) {
            state = newState;
            for (IMediaPlayerObserver observer : observers) {
                MAIN.post(() -> observer.onPlayerStateChanged(newState, error));
            }
        }

        @Override
        public int getMediaPlayerId() {
            return id;
        }

        @Override
        public MediaPlayerState getState() {
            return state;
        }

        @Override
        public int open(String url, long startPos) {
            if (url == null || url.isEmpty()) {
                return Constants.ERR_INVALID_ARGUMENT;
            }
            stopTicking();
            setState(MediaPlayerState.PLAYER_STATE_OPENING, MediaPlayerError.PLAYER_ERROR_NONE);
            long length = wavDuration(new File(url.startsWith("file://") ? url.substring(7) : url));
            if (length < 0) {
                setState(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_INVALID_MEDIA_SOURCE);
            } else {
                duration = length;
                position = Math.min(startPos, length);
                setState(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
            }
            return 0;
        }

        /** The length in ms of a PCM WAV file, from its header; -1 for anything else. */
        private static long wavDuration(File file) {
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                byte[] head = new byte[12];
                in.readFully(head);
                if (!new String(head, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                        || !new String(head, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) {
                    return -1;
                }
                long byteRate = 0;
                byte[] chunk = new byte[8];
                while (in.getFilePointer() + 8 <= in.length()) {
                    in.readFully(chunk);
                    String name = new String(chunk, 0, 4, StandardCharsets.US_ASCII);
                    long size = (chunk[4] & 0xffL) | (chunk[5] & 0xffL) << 8 | (chunk[6] & 0xffL) << 16 | (chunk[7] & 0xffL) << 24;
                    if (name.equals("fmt ")) {
                        byte[] fmt = new byte[(int) size];
                        in.readFully(fmt);
                        byteRate = (fmt[8] & 0xffL) | (fmt[9] & 0xffL) << 8 | (fmt[10] & 0xffL) << 16 | (fmt[11] & 0xffL) << 24;
                    } else if (name.equals("data")) {
                        return byteRate <= 0 ? -1 : size * 1000 / byteRate;
                    } else {
                        in.seek(in.getFilePointer() + size + (size & 1));
                    }
                }
            } catch (IOException e) {
                return -1;
            }
            return -1;
        }

        private long now() {
            return state == MediaPlayerState.PLAYER_STATE_PLAYING
                    ? Math.min(duration, position + SystemClock.uptimeMillis() - playingSince) : position;
        }

        private void stopTicking() {
            MAIN.removeCallbacksAndMessages(this);
        }

        private void tick() {
            long at = now();
            for (IMediaPlayerObserver observer : observers) {
                observer.onPositionChanged(at);
            }
            if (at >= duration) {
                position = duration;
                setState(MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
            } else {
                MAIN.postAtTime(this::tick, this, SystemClock.uptimeMillis() + TICK_MS);
            }
        }

        @Override
        public int play() {
            if (state != MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED && state != MediaPlayerState.PLAYER_STATE_PAUSED) {
                return Constants.ERR_REFUSED;
            }
            playingSince = SystemClock.uptimeMillis();
            setState(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
            MAIN.postAtTime(this::tick, this, playingSince + TICK_MS);
            return 0;
        }

        @Override
        public int pause() {
            if (state != MediaPlayerState.PLAYER_STATE_PLAYING) {
                return Constants.ERR_REFUSED;
            }
            position = now();
            stopTicking();
            setState(MediaPlayerState.PLAYER_STATE_PAUSED, MediaPlayerError.PLAYER_ERROR_NONE);
            return 0;
        }

        @Override
        public int resume() {
            return state == MediaPlayerState.PLAYER_STATE_PAUSED ? play() : Constants.ERR_REFUSED;
        }

        @Override
        public int stop() {
            stopTicking();
            position = 0;
            if (state != MediaPlayerState.PLAYER_STATE_IDLE) {
                setState(MediaPlayerState.PLAYER_STATE_STOPPED, MediaPlayerError.PLAYER_ERROR_NONE);
                state = MediaPlayerState.PLAYER_STATE_IDLE;
            }
            return 0;
        }

        @Override
        public int seek(long newPos) {
            if (newPos < 0 || newPos > duration) {
                return Constants.ERR_INVALID_ARGUMENT;
            }
            // Unlike the SDK player, a seek here sends no seek events through onPlayerEvent; it
            // only moves the position and restarts the clock.
            position = newPos;
            playingSince = SystemClock.uptimeMillis();
            return 0;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public long getPlayPosition() {
            return now();
        }

        @Override
        public int selectAudioTrack(int index) {
            // The index is only stored and changes nothing, whereas the SDK player switches to
            // that audio track.
            audioTrack = index;
            return 0;
        }

        @Override
        public int registerPlayerObserver(IMediaPlayerObserver observer) {
            observers.add(observer);
            return 0;
        }

        @Override
        public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
            observers.remove(observer);
            return 0;
        }

        @Override
        public void destroy() {
            stop();
            observers.clear();
        }
    }
}
