/*
 * Adapts an ExoPlayer instance to the base player class it extends, so callers drive playback
 * through initMediaPlayer, setDataSource, setSurface, prepareAsync and the start, pause, stop,
 * reset and release calls. initMediaPlayer must run first, because it builds the ExoPlayer that
 * every other method uses. One listener turns ExoPlayer events into the base class's prepared,
 * completion, error and first-frame callbacks, and records the video size that getVideoInfo
 * returns. The source path is kept as a MediaItem and handed to the player only in prepareAsync.
 */
package com.jalvomex.lib_common.player;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.ss.ugc.android.alpha_player.model.VideoInfo;
import com.ss.ugc.android.alpha_player.player.AbsPlayer;

import java.util.List;

public class ExoPlayerWrapper extends AbsPlayer {
    /**
     * Simple class name, used both as the log tag and as the value getPlayerType reports.
     */
    private static final String TAG = ExoPlayerWrapper.class.getSimpleName();
    private final Context mContext;
    /**
     * Null until initMediaPlayer builds it, so any other method called before that fails on the
     * null reference.
     */
    private ExoPlayer exoPlayer;
    /**
     * Built by setDataSource and passed to the player only when prepareAsync runs.
     */
    private MediaItem videoItem;
    private Boolean looping = false;
    /**
     * Last size reported by onVideoSizeChanged; both stay 0 until the first report, so
     * getVideoInfo returns 0 by 0 before then.
     */
    private int currVideoHeight = 0;
    private int currVideoWidth = 0;

    public ExoPlayerWrapper(Context context) {
        super(context);
        this.mContext = context;
    }

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    @Override
    @NonNull
    public String getPlayerType() {
        return TAG;
    }

    @Override
    @NonNull
    public VideoInfo getVideoInfo() {
        // A new VideoInfo is built on each call from the size last reported, e.g. 720 by 1280 once
        // a 720x1280 video has reported its size.
        return new VideoInfo(currVideoWidth, currVideoHeight);
    }

    @Override
    public void initMediaPlayer() {
        // Built with the builder's defaults; the listener below is attached to this instance only.
        exoPlayer = new ExoPlayer.Builder(mContext).build();
        // Most callbacks are overridden as empty; only onEvents, onPlayerError,
        // onRenderedFirstFrame and onVideoSizeChanged do any work.
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                // onEvents runs after every batch of events, not only state changes, so both
                // checks look only at batches in which the playback state changed. Prepared is
                // reported only when playWhenReady and STATE_READY are both true.
                if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)
                        && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY) {
                    Log.d(TAG,"exoPlayer Player.STATE_READY ...");
                    // Fires each time the state changes to READY while playWhenReady is true, so
                    // recovering from buffering during playback reports prepared again, while a
                    // player paused before it became ready never reports it, because a later start
                    // changes no state.
                    getPreparedListener().onPrepared();
                }
                if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)
                        && player.getPlaybackState() == Player.STATE_ENDED) {
                    Log.d(TAG,"exoPlayer Player.STATE_ENDED ...");
                    // With REPEAT_MODE_ONE set by setLooping, the player restarts the item instead
                    // of entering STATE_ENDED, so completion is reported only when looping is off.
                    getCompletionListener().onCompletion();
                }
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
            }

            @Override
            public void onPlaybackStateChanged(int i) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean b, int i) {
            }

            @Override
            public void onIsPlayingChanged(boolean b) {
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException exoPlaybackException) {
                Log.e(TAG, "onPlayerError: " + exoPlaybackException.getMessage());
                // The error listener always gets what and extra codes of 0 and 0; the detail is
                // only in the message, which carries the full stack trace and not just the message
                // logged above.
                getErrorListener().onError(0, 0, "ExoPlayer on error: " + Log.getStackTraceString(exoPlaybackException));
            }

            @Override
            public void onPlayerErrorChanged(@Nullable PlaybackException playbackException) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
            }

            @Deprecated
            public void onSeekProcessed() {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean b) {
            }

            @Override
            public void onIsLoadingChanged(boolean b) {
            }

            @Override
            public void onRepeatModeChanged(int i) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean b) {
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int i) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i) {
            }

            @Override
            public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
            }

            @Override
            public void onRenderedFirstFrame() {
                // Forwarded on every render notice; no flag limits it to a single call.
                getFirstFrameListener().onFirstFrame();
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // The size is only stored and no callback fires for the change, so callers read it
                // through getVideoInfo.
                currVideoWidth = videoSize.width;
                currVideoHeight = videoSize.height;
            }

            @Override
            public void onSurfaceSizeChanged(int i, int i2) {
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean b) {
            }

            @Override
            public void onCues(CueGroup cueGroup) {
            }

            @Override
            @Deprecated
            public void onCues(List list) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean b) {
            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
            }

            @Override
            public void onVolumeChanged(float v) {
            }

            @Override
            public void onSeekBackIncrementChanged(long l) {
            }

            @Override
            public void onSeekForwardIncrementChanged(long l) {
            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long l) {
            }

            @Override
            public void onAudioSessionIdChanged(int i) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {
            }
        };
        exoPlayer.addListener(listener);
    }

    @Override
    public void pause() {
        // Only playWhenReady is cleared; the loaded item and position are kept, so start resumes
        // from the same point.
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void prepareAsync() {
        // The stored item is set here and not in setDataSource, and setPlayWhenReady(true) starts
        // playback as soon as the player reaches READY, which is also what lets onEvents report
        // prepared.
        exoPlayer.setMediaItem(videoItem);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void release() {
        // A released ExoPlayer cannot be used again; only a new initMediaPlayer call gives this
        // wrapper a working player.
        exoPlayer.release();
    }

    @Override
    public void reset() {
        // Stopping and then clearing leaves the player idle with no items, so the next
        // prepareAsync loads only the item stored by setDataSource.
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
    }

    @Override
    public void setDataSource(@NonNull String path) {
        MediaItem.Builder videoItemBuilder = new MediaItem.Builder();
        // The path string is taken as a URI unchecked; problems show up only when the player loads
        // it during prepare.
        videoItemBuilder.setUri(path);
        videoItem = videoItemBuilder.build();
        // Reset runs after the new item is stored, so the previous item is dropped from the player
        // while the new one waits for prepareAsync.
        reset();
    }

    @Override
    public void setLooping(boolean loop) {
        looping = loop;
        // REPEAT_MODE_ONE replays the current item; the looping field only records the flag.
        exoPlayer.setRepeatMode(loop ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOnWhilePlaying) {
    }

    @Override
    public void setSurface(@NonNull Surface surface) {
        // Video frames render to this surface, and a later call replaces it.
        exoPlayer.setVideoSurface(surface);
    }

    @Override
    public void start() {
        // Begins or resumes playback once the player is prepared; it does not load or prepare the
        // item itself.
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        // Unlike reset, this leaves the media item set, but the player must be prepared again, as
        // prepareAsync does, before playback can resume.
        exoPlayer.stop();
    }
}
